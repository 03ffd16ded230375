// Stand-in for the maker's downloader failure reason (not served): what went wrong, as text.
package com.stark.downloader;

public class FailCause {
    private final String message;

    public FailCause(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
