/*
 * Event posted on the bus with an int type; subscribers compare getType with constants such as
 * CREDENTIAL_EXPIRED to pick their case.
 */
package com.weldemex.kuozhi.core.bean.event;

public class MessageEvent {

    // 登录凭证过期
    public static final int CREDENTIAL_EXPIRED = 1;

    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
