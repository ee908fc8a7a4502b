// Stand-in for the sign-in SDK's answer: a bean with code and msg, which fastjson writes and reads.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
