/*
 * Request body carrying a terminal number, which PayModel sets before querying payment types.
 */
package com.renritro.tsdydemeiwork.api.api_pay.bean.request;

public class PayReqBean {

    private String terminal_no;

    public String getTerminal_no() {
        return terminal_no;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }
}
