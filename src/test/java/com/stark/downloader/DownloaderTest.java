package com.stark.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stark.common.api.server.ResServer;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private final ResServer server = new ResServer();
    private int port;

    /** Records what the downloader reports. */
    static class Recorder implements Downloader.ICallback {
        long soFar, total;
        Uri uri;
        FailCause fail;

        @Override public void onStart(int id) { }
        @Override public void onProgress(long soFar, long total, int percent) { this.soFar = soFar; this.total = total; }
        @Override public void onComplete(Uri uri) { this.uri = uri; }
        @Override public void onFail(FailCause cause) { fail = cause; }
    }

    @Before
    public void setUp() throws Exception {
        port = server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Recorder download(String path) throws InterruptedException {
        Recorder recorder = new Recorder();
        Downloader.newTask(RuntimeEnvironment.getApplication())
                .url("http://127.0.0.1:" + port + path).saveToPublic(true).fileName("w.jpg").start(recorder);
        for (int i = 0; i < 500 && recorder.uri == null && recorder.fail == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recorder;
    }

    @Test
    public void fetchesAServedImage() throws Exception {
        Recorder recorder = download("/img/red.png?id=x");
        assertNull(recorder.fail);
        assertNotNull(recorder.uri);
        long size = new File("stubs/data/res/img/red.png").length();
        assertEquals(size, recorder.soFar);
        assertEquals(size, recorder.total);
    }

    @Test
    public void aMissingFileFails() throws Exception {
        Recorder recorder = download("/img/none.png");
        assertNotNull(recorder.fail);
        assertNull(recorder.uri);
    }
}
