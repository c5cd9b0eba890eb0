/*
 * Listener for a request's life cycle; the consumer classes here call only startResponse,
 * errorEResponse and completeResponse, none of the other three.
 */
package com.symetor.net;

public interface NetSuccessLinten {
    public abstract void Response(int code, Object object);

    public abstract void errorEResponse(Object object);

    public abstract void startResponse();

    public abstract void errerFiveResponse(int code, String msg, String object);

    public abstract void completeResponse();

    public abstract void AutomaticLogin();
}
