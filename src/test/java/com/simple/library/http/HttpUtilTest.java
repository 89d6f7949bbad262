/*
 * Tests HttpUtil.doPost with the app's HttpResponse callback against a local HttpServer started
 * once per class. The server records each request's token header and body, then answers by path:
 * "/ok" with code "0" and a token, "/expired" with code "3", and any other path with code "5".
 * Each test posts through post(), which records the callbacks in order and pumps the main looper
 * until responseEnd. It then checks that sequence and the side effects: the header and body sent,
 * the saved token kept or cleared, and whether LoginActivity was started. Two further tests cover
 * parsing a null integer and a refused connection.
 */
package com.simple.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import com.simple.library.base.LoginBean;
import com.simple.library.utils.GsonUtils;
import com.simple.library.utils.SP;
import com.sun.net.httpserver.HttpServer;
import com.torrirel.motherlanguage.bean.TextVoiceBean;
import com.torrirel.motherlanguage.ui.main.LoginActivity;
import com.torrirel.motherlanguage.utils.HttpResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private static HttpServer server;
    private static String base;
    /**
     * Written on the server's handler thread and read by the test thread after the answer, hence
     * volatile.
     */
    private static volatile String lastToken;
    private static volatile String lastBody;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free loopback port; the real port is read back after
        // start to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastToken = exchange.getRequestHeaders().getFirst("token");
            // The body is read fully before any answer, so it is captured whatever the path.
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            String answer = path.equals("/ok") ? "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"token\":\"t\"}}"
                    : path.equals("/expired") ? "{\"code\":\"3\",\"msg\":\"登录已失效\"}"
                    : "{\"code\":\"5\",\"msg\":\"手机号已注册\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // Each test begins with token "abc" saved: the success test expects it in the header, and
        // the error tests check whether it survives.
        SP.saveUserInfo("abc");
    }

    /** Posts as the app does, through HttpResponse, and lists the callbacks in the order they came. */
    private List<String> post(String url, HttpRequestBody body) throws InterruptedException {
        List<String> calls = new ArrayList<>();
        HttpUtil.doPost(url, body, new HttpResponse<LoginBean>(activity, LoginBean.class) {
            @Override
            public void loadStart() {
                calls.add("loadStart");
            }

            @Override
            public void onResult(LoginBean bean) {
                calls.add("onResult " + bean.getData().getToken());
            }

            @Override
            public void onError(String code, String error) {
                calls.add("onError " + code + " " + error);
                // The super call keeps HttpResponse's own error handling; for code "3" the
                // expired-login test relies on it to clear the token and open LoginActivity.
                super.onError(code, error);
            }

            @Override
            public void onFailure(String e) {
                calls.add("onFailure");
                // The super call keeps HttpResponse's own failure handling after the name is
                // recorded.
                super.onFailure(e);
            }

            @Override
            public void responseEnd() {
                // Fails the test if responseEnd is delivered on the network thread instead of the
                // main looper.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                calls.add("responseEnd");
            }
        });
        // Up to 500 rounds of 20 ms, about 10 seconds. Each round idles the main looper so
        // callbacks posted from the network thread can run. If responseEnd never comes, the
        // partial list is returned and the caller's equality check fails.
        for (int i = 0; i < 500 && !calls.contains("responseEnd"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return calls;
    }

    @Test
    public void successParsesTheAnswerAndSendsTokenAndBody() throws Exception {
        assertEquals(List.of("loadStart", "onResult t", "responseEnd"), post(base + "ok", new HttpRequestBody.LoginBody("pw", "13800000000")));
        assertEquals("abc", lastToken);
        // The server must have received exactly this JSON, with password before phone.
        assertEquals("{\"password\":\"pw\",\"phone\":\"13800000000\"}", lastBody);
    }

    @Test
    public void businessErrorKeepsTheLogin() throws Exception {
        assertEquals(List.of("loadStart", "onError 5 手机号已注册", "responseEnd"), post(base + "reg", new HttpRequestBody.EmptyBody()));
        assertEquals("abc", SP.getToken());
        // A business error other than "3" starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void invalidTokenLogsOutAndOpensLogin() throws Exception {
        assertEquals(List.of("loadStart", "onError 3 登录已失效", "responseEnd"), post(base + "expired", new HttpRequestBody.EmptyBody()));
        // Code "3" clears the saved token to an empty string and starts LoginActivity from the
        // calling activity.
        assertEquals("", SP.getToken());
        assertEquals(new ComponentName(activity, LoginActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void aNullIntegerParsesToTheDefault() {
        TextVoiceBean bean = GsonUtils.createGson().fromJson("{\"data\":{\"text\":\"hola\",\"extend\":null}}", TextVoiceBean.class);
        assertEquals("hola", bean.getData().getText());
        // Through the Gson built by GsonUtils.createGson, a JSON null for the int "extend" becomes
        // -1 instead of failing.
        assertEquals(-1, bean.getData().getExtend());
    }

    @Test
    public void networkFailureGoesToOnFailure() throws Exception {
        int port;
        // The socket is bound only to learn a free port and then closed, so the post right after
        // finds nothing listening and takes the failure path.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        assertEquals(List.of("loadStart", "onFailure", "responseEnd"), post("http://127.0.0.1:" + port + "/ok", new HttpRequestBody.EmptyBody()));
    }
}
