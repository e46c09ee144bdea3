package com.selbero.customer.global;

/** @describe 静态页面h5.
 **/
public class URLStaticPage {
    //    首页
    public static final String USER_VIEW_INDEX_TAG = "singlePage/user/view/index.html";
    //    帮助中心
    public static final String USER_HELP_TAG = "singlePage/user/help/index.html";
    //    注册协议
    public static final String USER_REGISTER_TAG = "singlePage/user/help/register.html";
    //    服务流程
    public static final String USER_SERVICE_TAG = "singlePage/user/help/service.html";
    //    人工调解服务条款
    public static final String USER_MEDIATERULE_TAG = "singlePage/user/view/mediateServiceRule.html";
}
