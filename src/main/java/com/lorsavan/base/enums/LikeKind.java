/*
 * Holds one String.format pattern for each like-match kind.
 */
package com.lorsavan.base.enums;

/** TODO Sql 查询like类型的枚举 */
public enum LikeKind {
    /**
     * A doubled percent prints a literal percent, so formatting "ab" gives "%ab%".
     */
    CONTAINS("%%%s%%"),
    START_WITHS("%s%%"),
    END_WITHS("%%%s");

    private String format;

    private LikeKind(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
