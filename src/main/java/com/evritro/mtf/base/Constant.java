/*
 * Mutable static holders. Base_Url starts with a value, while every other field stays null until
 * the loaded configuration is written into it, so readers such as MeFragment and
 * DescDetailFragment must run after that or cope with null.
 */
package com.evritro.mtf.base;

import com.evritro.mtf.entity.been.ServiceQQBeen;

/**
 * The server's address and the configuration that MePresent.getConfig loads from it.
 */
public class Constant {

    public static String Base_Url = "http://localhost:8080/";

    public static String WECHAT_OFFICIAL_ACCOUNT;
    /**
     * This is the only object-valued field, and MeFragment checks it for null before reading its
     * tips.
     */
    public static ServiceQQBeen SERVICE_QQ;
    public static String WITHDRAW_INPUT_TIP;
    public static String WITHDRAW_REMARK_TEXT;
    public static String WITHDRAW_REMARK_MORE;
    public static String EARN_SHARE_FROM_DESC;
    public static String EARN_SHARE_FROM_SUBDESC;
    public static String EARN_SHARE_TOTAL;
    public static String SHARE_FOR_USER_PRICE_TEXT;
    public static String WECHAT_OFFICIAL_ACCOUNT_IMAGE;
    public static String ENABLE_ALIPAY;
    public static String SHARE_BUTTON_TEXT;
    public static String WITHDRAW_AMOUNT_LIST;
    public static String SHARE_TIP_LINE1;
    public static String SHARE_TIP_LINE2;
}
