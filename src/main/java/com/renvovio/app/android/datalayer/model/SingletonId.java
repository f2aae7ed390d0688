package com.renvovio.app.android.datalayer.model;

/**
 * Request item that wraps one id, sent as {"id": n}.
 */
public class SingletonId {

    /**
     * No getter. The id defaults to 0 until setId is called.
     */
    private long id;

    public SingletonId() {
    }

    public void setId(long id) {
        this.id = id;
    }
}
