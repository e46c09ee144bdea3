/*
 * Each account mode pairs a numeric code (1, 2, or 99 for the fallback) with a Chinese display
 * name; getCodeStr returns the code as text, e.g. "2" for Company.
 */
package com.selbero.customer.global.buenum;

/**
 * Description:账户模式
 */
public enum AccountEnum {
    Personal(1, "个人账户"),
    Company(2, "企业账户"),
    Unknow(99, "未知");

    // 成员变量
    private int code;
    private String name;

    // 构造方法
    private AccountEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getCodeStr() {
        return String.valueOf(code);
    }

    public String getName() {
        return name;
    }
}
