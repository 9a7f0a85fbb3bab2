/*
 * Checked exception that only passes a message and its wrapped cause on to Exception.
 */
package com.mitatro.android.jiubang.http;

public class RequestException extends Exception {


    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }


}
