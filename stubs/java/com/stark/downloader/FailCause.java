// Stand-in for the downloader's failure reason: the error that ended a download.
package com.stark.downloader;

public class FailCause {
    private final Throwable error;

    public FailCause(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return String.valueOf(error);
    }
}
