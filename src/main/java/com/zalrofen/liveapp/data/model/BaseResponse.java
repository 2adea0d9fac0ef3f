/*
 * Holds a Gson-mapped reply: an integer success flag from "success", a message from "msg" and a
 * typed payload from "result".
 */
package com.zalrofen.liveapp.data.model;

import com.google.gson.annotations.SerializedName;

public final class BaseResponse<T> {

    @SerializedName("success")
    private int success;

    @SerializedName("msg")
    private String message;

    @SerializedName("result")
    private T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        // Only exactly 1 counts, so 0 or 2 gives false.
        return success == 1;
    }
}
