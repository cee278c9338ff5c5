/*
 * Checks the Result factory methods, and the check methods that turn a failed Result into
 * MyBusinessException. It also checks the chained data-map builder and MyBusinessException's code
 * and message.
 */
package com.lorsavan.base.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorsavan.base.enums.CommonEnum;
import com.lorsavan.base.exception.MyBusinessException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ResultTest {

    @Test
    void okCarriesSuccessCodeAndData() {
        // ok() carries SUCCESS's code and message and no data, while ok(x) carries x as data.
        Result<?> empty = Result.ok();
        assertEquals(CommonEnum.SUCCESS.getCode(), empty.getCode());
        assertEquals(CommonEnum.SUCCESS.getMsg(), empty.getMsg());
        assertNull(empty.getData());
        assertTrue(empty.isSuccess());
        assertEquals("x", Result.ok("x").getData());
    }

    @Test
    void failFormsSetCodeAndMsg() {
        assertEquals(CommonEnum.FAILURE.getCode(), Result.fail().getCode());
        assertEquals(CommonEnum.PARAM_ERROR.getMsg(), Result.fail(CommonEnum.PARAM_ERROR).getMsg());
        // A message alone keeps FAILURE's code, while fail(7, "seven") sets both the code and the
        // message.
        Result<?> custom = Result.fail("bad");
        assertEquals(CommonEnum.FAILURE.getCode(), custom.getCode());
        assertEquals("bad", custom.getMsg());
        assertEquals(7, Result.fail(7, "seven").getCode());
    }

    @Test
    void updateFailsOnlyWhenNothingChanged() {
        // update takes an affected-row count: 0 gives UPDATE_ERROR and 1 gives success.
        assertEquals(CommonEnum.UPDATE_ERROR.getCode(), Result.update(0).getCode());
        assertEquals(CommonEnum.SUCCESS.getCode(), Result.update(1).getCode());
    }

    @Test
    void checkThrowsOnFailure() {
        Result<?> ok = Result.ok();
        // On success, check returns the same instance, so it can be chained.
        assertSame(ok, ok.check());
        // On failure, check throws with the Result's own code and message. check(msg) instead
        // throws REMOTE_ERROR with the given message.
        MyBusinessException own = assertThrows(MyBusinessException.class, () -> Result.fail(CommonEnum.PARAM_ERROR).check());
        assertEquals(CommonEnum.PARAM_ERROR.getCode(), own.getCode());
        assertEquals(CommonEnum.PARAM_ERROR.getMsg(), own.getMsg());
        MyBusinessException remote = assertThrows(MyBusinessException.class, () -> Result.fail().check("remote down"));
        assertEquals(CommonEnum.REMOTE_ERROR.getCode(), remote.getCode());
        assertEquals("remote down", remote.getMsg());
    }

    @Test
    void putAndAddMapFillDataMap() {
        // addMap opens a nested map under "m", set writes into it, and end returns to the Result,
        // giving {a=1, m={k=v}}.
        Result<?> result = Result.ok().put("a", 1).addMap("m").set("k", "v").end();
        Map<String, Object> expected = new HashMap<>();
        expected.put("a", 1);
        expected.put("m", Collections.singletonMap("k", "v"));
        assertEquals(expected, result.getData());
    }

    @Test
    void businessExceptionFromEnum() {
        MyBusinessException e = new MyBusinessException(CommonEnum.NOT_FOUND);
        assertEquals(404, e.getCode());
        // The message reads code=<code>, msg=<msg>. An exception built from a message alone takes
        // FAILURE's code.
        assertEquals("code=404, msg=404 NOT FOUND", e.getMessage());
        assertEquals(CommonEnum.FAILURE.getCode(), new MyBusinessException("x").getCode());
    }
}
