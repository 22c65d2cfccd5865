/*
 * Holds the parsed fields of a policy response, with getters for the code and for the nested
 * object, whose only value is pageUrl.
 */
package com.evbenix.eisb.uzi.entity;

/**
 * The policy server's answer: {"code":200,"msg":"...","obj":{"pageUrl":"..."}}.
 */
public class PolicyInfoModel {
    private int code;
    private String msg;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    @Override
    public String toString() {
        // Prints pageUrl as null when obj is absent instead of failing on it.
        return "PolicyInfoModel{code=" + code + ", msg='" + msg + "', pageUrl='"
                + (obj == null ? null : obj.pageUrl) + "'}";
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
