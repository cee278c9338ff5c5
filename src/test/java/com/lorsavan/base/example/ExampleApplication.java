/*
 * Starts a Spring Boot server on port 8081 with one controller. The controller takes paging
 * conditions from BaseController.getPageInfo and clamps them to a fixed list. It hands a count
 * supplier and a list supplier to PageRequest.request and wraps the resulting page in Result.ok.
 */
package com.lorsavan.base.example;

import com.lorsavan.base.page.Page;
import com.lorsavan.base.page.PageCond;
import com.lorsavan.base.page.PageRequest;
import com.lorsavan.base.utils.BaseController;
import com.lorsavan.base.utils.Result;

import java.util.Arrays;
import java.util.List;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The library's example: GET /cities answers the page of a small list that the pageIndex and pageSize headers ask for.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        new SpringApplicationBuilder(ExampleApplication.class).properties("server.port=8081").run(args);
    }

    @RestController
    public static class CityController extends BaseController {

        private static final List<String> CITIES = Arrays.asList("Beijing", "Shanghai", "Guangzhou", "Shenzhen", "Hangzhou");

        @GetMapping("/cities")
        public Result<Page<String>> cities() {
            PageCond cond = getPageInfo();
            // Both bounds are clamped to the list size, so an offset past the end gives an empty
            // sublist instead of IndexOutOfBoundsException. For example, offset 6 with size 2
            // gives subList(5, 5).
            int from = Math.min(cond.getOffset(), CITIES.size());
            int to = Math.min(from + cond.getPageSize(), CITIES.size());
            // from and to are computed outside the lambda because it may capture only effectively
            // final locals. PageRequest decides whether the list supplier runs at all.
            return Result.ok(PageRequest.request(cond, CITIES::size, () -> CITIES.subList(from, to)));
        }
    }
}
