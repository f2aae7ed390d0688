package com.renvovio.app.android.datalayer.model;

import java.io.Serializable;

/**
 * Base of every web-service response: the error flag and the server message.
 */
public class WSResponse implements Serializable {

    /**
     * A new instance has false here and a null message until the fields are filled.
     */
    private boolean error;
    private String message;

    public WSResponse() {
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
