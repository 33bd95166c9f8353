package com.ralnetia.livable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetia.livable.api.LoginService;
import com.ralnetia.livable.entity.UserEntity;
import com.ralnetia.network.core.BaseNetworkApi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import livableserver.LivableServer;

/**
 * The server stand-in on this machine, shared by the tests, and the waits they need.
 */
public class TestSupport {
    private static LivableServer server;

    public static synchronized LivableServer server() throws IOException {
        if (server == null) {
            server = new LivableServer(0, new File("stubs/server/data"));
            System.setProperty(BaseNetworkApi.SERVER_PROPERTY, server.getUrl());
        }
        return server;
    }

    /** Runs the main looper, 10 ms of clock a step, until the condition holds or 10 s pass. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The root of the layout that the activity set as its content. */
    public static View root(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A list 100 px high, too short for all of the adapter's rows, laid out from its first row. */
    public static RecyclerView shortList(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        scrollTo(list, 0);
        return list;
    }

    /** Scrolls the short list to the row, which binds it to a recycled holder, and returns that holder. */
    public static RecyclerView.ViewHolder scrollTo(RecyclerView list, int row) {
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 100);
        return list.findViewHolderForAdapterPosition(row);
    }

    /** Clicks the button and waits for the toast that it shows. */
    public static void toastAfter(View button, String expected) throws InterruptedException {
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Registers a user through the app's service and logs in with a second code. */
    public static UserEntity registeredUser(String phone, String userName) throws IOException {
        server();
        LoginService service = LivableMapNetworkApi.getService(LoginService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("userName", userName);
        params.put("code", service.getCode(params).blockingFirst().getData());
        params.put("sex", "2");
        params.put("age", "35");
        params.put("childSchools", "初中,高中");
        params.put("mainTravelMode", "地铁");
        params.put("monthlyIncome", 3);
        params.put("commutingTime", 2);
        params.put("oldFlag", 0);
        params.put("childFlag", 1);
        service.register(params).blockingFirst();
        return login(phone);
    }

    /** Logs in through the app's service with a new code; null when refused. */
    public static UserEntity login(String phone) throws IOException {
        server();
        LoginService service = LivableMapNetworkApi.getService(LoginService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("code", service.getCode(params).blockingFirst().getData());
        return service.login(params).blockingFirst().getData();
    }
}
