/*
 * Robolectric tests of the main map screen against the TestSupport server, plus two tests that
 * drive its indicator adapters directly in a short list. open builds the activity and blocks until
 * its loading overlay is gone; logIn registers a user and sets it on LivableApp, so it must run
 * before open for the activity to see that user. The tests check the map data copied into the
 * files directory, the class-breaks renderer used for each indicator, the location and weight
 * uploads the server records per phone, and that rows keep their own values when views are reused.
 */
package com.ralnetia.livable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.google.gson.JsonObject;
import com.ralnetia.livable.adapter.IndicatorAdapter;
import com.ralnetia.livable.adapter.IndicatorCustomAdapter;
import com.ralnetia.livable.adapter.view.IndicatorCustomViewHolder;
import com.ralnetia.livable.adapter.view.IndicatorViewHolder;
import com.ralnetia.livable.databinding.ActivityMainBinding;
import com.ralnetia.livable.entity.IndexSelect;
import com.ralnetia.livable.entity.Indicator;
import com.ralnetia.livable.entity.UserEntity;
import com.ralnetia.livable.ui.MainActivity;
import com.ralnetia.livable.view.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import livableserver.LivableServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private LivableServer server;
    private ActivityMainBinding binding;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    private void open() throws InterruptedException {
        // setup runs create, start and resume, so loading begins as soon as the activity is built.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = ActivityMainBinding.bind(TestSupport.root(activity));
        // Every later step reads loaded data, so open waits until loadingConstrain is GONE.
        TestSupport.waitFor(() -> binding.loadingConstrain.getVisibility() == View.GONE);
    }

    private UserEntity logIn(String phone) throws Exception {
        // The user name is built from the phone, so 13600000001 gives user13600000001; the login
        // screen is skipped by setting the user on the app directly.
        UserEntity user = TestSupport.registeredUser(phone, "user" + phone);
        ((LivableApp) RuntimeEnvironment.getApplication()).setUserEntity(user);
        return user;
    }

    private ClassBreaksRenderer renderer() {
        // Exactly one operational layer is expected, so renderer also fails if a switch of
        // indicator left an extra layer behind.
        List<FeatureLayer> layers = binding.mapView.getMap().getOperationalLayers();
        assertEquals(1, layers.size());
        return layers.get(0).getRenderer();
    }

    private View indicatorRow(int row, int id) {
        // getChildAt indexes laid-out children, not adapter positions, so row only matches the
        // position while every row is on screen, as the 13 children asserted below show.
        return binding.indicatorRecycler.getChildAt(row).findViewById(id);
    }

    @Test
    public void showsLegendAndIndicatorMaps() throws Exception {
        logIn("13600000001");
        open();
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Exact byte sizes pin the shapefile and its attribute table copied into the files
        // directory; a changed data file changes these numbers.
        assertEquals(644, new File(files, "livable.shp").length());
        assertEquals(766, new File(files, "livable.dbf").length());
        assertEquals(new File(files, "livable.shp").getAbsolutePath(),
                binding.mapView.getMap().getOperationalLayers().get(0).getFeatureTable().getPath());
        assertEquals("宜居指数", binding.mapName.getText().toString());
        assertEquals(3, binding.legendRecycler.getAdapter().getItemCount());
        assertEquals(13, binding.indicatorRecycler.getChildCount());

        // The default map shows three classes on the LIVABLE field: the first ends at 60, the
        // second is drawn in opaque 0xFFFBC02D and the third starts at 80.
        ClassBreaksRenderer renderer = renderer();
        assertEquals("LIVABLE", renderer.getFieldName());
        List<ClassBreaksRenderer.ClassBreak> breaks = renderer.getClassBreaks();
        assertEquals(3, breaks.size());
        assertEquals(60, breaks.get(0).getMaxValue(), 0);
        assertEquals(0xFFFBC02D, breaks.get(1).getSymbol().getColor());
        // the last range is open-ended ("infinite")
        assertEquals(80, breaks.get(2).getMinValue(), 0);
        assertEquals(Double.MAX_VALUE, breaks.get(2).getMaxValue(), 0);

        // Clicking row 3 switches the map to that indicator: its status marker shows, row 0's
        // marker becomes INVISIBLE rather than GONE, and both the title and the renderer field
        // change.
        indicatorRow(3, R.id.indicator_root).performClick();
        TestSupport.waitFor(() -> indicatorRow(3, R.id.indicator_status).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, indicatorRow(0, R.id.indicator_status).getVisibility());
        assertEquals("购物便利性", binding.mapName.getText().toString());
        assertEquals("SHOPPING", renderer().getFieldName());
    }

    @Test
    public void sendsLastKnownLocation() throws Exception {
        logIn("13600000002");
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(116.35);
        location.setLatitude(39.93);
        // The fix is simulated before open so the activity finds a last known location when it
        // starts.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
        // Resetting first means the awaited toast can only come from this test.
        ShadowToast.reset();
        open();

        TestSupport.waitFor(() -> "位置上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first upload recorded for this phone must carry the coordinates unchanged.
        JsonObject sent = server.locations.get("13600000002").get(0).getAsJsonObject();
        assertEquals(116.35, sent.get("longitude").getAsDouble(), 0);
        assertEquals(39.93, sent.get("latitude").getAsDouble(), 0);
    }

    @Test
    public void sendsBothKindsOfWeights() throws Exception {
        logIn("13600000003");
        open();
        IndicatorAdapter adapter = (IndicatorAdapter) binding.indicatorRecycler.getAdapter();
        // Configure mode shows weight bars only on rows 1 to 10; rows 0 and 12 keep theirs GONE.
        binding.configureLivableMap.performClick();
        TestSupport.waitFor(() -> indicatorRow(1, R.id.indicator_weight).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, indicatorRow(0, R.id.indicator_weight).getVisibility());
        assertEquals(View.GONE, indicatorRow(12, R.id.indicator_weight).getVisibility());
        // Rows 1 to 9 get their own row number and row 10 gets 0, so the upload reads
        // [1,2,3,4,5,6,7,8,9,0]: weights go in row order and a zero weight is kept, not dropped.
        for (int row = 1; row <= 10; row++) {
            ((RangeSeekBar) indicatorRow(row, R.id.indicator_weight)).setProgress(row == 10 ? 0 : row);
        }
        TestSupport.toastAfter(binding.displayLivableMap, "权重上传成功");
        assertEquals("[1,2,3,4,5,6,7,8,9,0]", server.weights.get("13600000003").get(0).toString());
        // After a successful upload the adapter is back in mode 0, the bars hide again and the map
        // returns to the LIVABLE field.
        assertEquals(0, adapter.getMode());
        TestSupport.waitFor(() -> indicatorRow(1, R.id.indicator_weight).getVisibility() == View.GONE);
        assertEquals("LIVABLE", renderer().getFieldName());

        // mode 0: display sends nothing
        ShadowToast.reset();
        binding.displayLivableMap.performClick();
        // The pause gives any background upload time to finish and post a toast before the looper
        // is drained; a null latest toast means none appeared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        binding.rightDrawer.performClick();
        // nothing draws here, so the test drives the drawer's slide as drawing would
        TestSupport.waitFor(() -> {
            // computeScroll advances the drawer's slide by one step on each poll until it reports
            // open.
            binding.drawerLayout.computeScroll();
            return binding.drawerLayout.isDrawerOpen(GravityCompat.END);
        });
        ViewGroup custom = binding.indicatorCustomRecycler;
        // The custom drawer list holds ten rows.
        assertEquals(10, custom.getChildCount());
        ((CheckBox) custom.getChildAt(0).findViewById(R.id.indicator_check)).setChecked(true);
        ((RangeSeekBar) custom.getChildAt(0).findViewById(R.id.indicator_weight)).setProgress(7);
        ((CheckBox) custom.getChildAt(2).findViewById(R.id.indicator_check)).setChecked(true);
        ((RangeSeekBar) custom.getChildAt(2).findViewById(R.id.indicator_weight)).setProgress(3);
        ((RangeSeekBar) custom.getChildAt(4).findViewById(R.id.indicator_weight)).setProgress(9);
        // Only checked rows send their weight: row 4 was set to 9 but never checked, so it sends
        // 0, giving [7,0,3,0,0,0,0,0,0,0].
        TestSupport.toastAfter(binding.generateLivableMap, "权重上传成功");
        // Index 1 is this phone's second recorded upload, after the one from configure mode.
        assertEquals("[7,0,3,0,0,0,0,0,0,0]", server.weights.get("13600000003").get(1).toString());
    }

    @Test
    public void weightsStayWithTheirRowsInAShortList() {
        // Thirteen indicators with fields F0 to F12, and matching index entries, feed the adapters
        // without any activity.
        List<Indicator> indicators = new ArrayList<>();
        List<IndexSelect> indices = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            indicators.add(new Indicator("指标" + i, "F" + i));
            indices.add(new IndexSelect("指标" + i));
        }
        IndicatorAdapter adapter = new IndicatorAdapter(RuntimeEnvironment.getApplication(), indicators);
        // Mode 1 shows the weight bars, as configure mode does on the main screen.
        adapter.setMode(1);
        // In a list too short to show every row, scrolling reuses holders, so each value has to
        // live in the adapter, not in the view.
        RecyclerView list = TestSupport.shortList(adapter);
        ((IndicatorViewHolder) TestSupport.scrollTo(list, 1)).indicatorWeight.setProgress(9);
        ((IndicatorViewHolder) TestSupport.scrollTo(list, 10)).indicatorWeight.setProgress(2);
        assertEquals(9, ((IndicatorViewHolder) TestSupport.scrollTo(list, 1)).indicatorWeight.getProgress());
        // Weights cover positions 1 to 10 only, ten values; untouched rows report the default 5,
        // and position 10's 2 comes last.
        assertEquals("[9, 5, 5, 5, 5, 5, 5, 5, 5, 2]", adapter.getWeight().toString());

        // subList(1, 11) yields the ten entries 1 to 10, matching the drawer's ten rows.
        IndicatorCustomAdapter custom = new IndicatorCustomAdapter(RuntimeEnvironment.getApplication(), indices.subList(1, 11));
        list = TestSupport.shortList(custom);
        IndicatorCustomViewHolder row = (IndicatorCustomViewHolder) TestSupport.scrollTo(list, 0);
        row.indicatorCheck.setChecked(true);
        row.indicatorWeight.setProgress(7);
        row = (IndicatorCustomViewHolder) TestSupport.scrollTo(list, 9);
        // The holder reused for row 9 must not carry over row 0's check.
        assertFalse(row.indicatorCheck.isChecked());
        row.indicatorCheck.setChecked(true);
        // Row 0 sends 7, row 9 is checked but untouched and sends the default 5, and every
        // unchecked row sends 0.
        assertEquals("[7, 0, 0, 0, 0, 0, 0, 0, 0, 5]", custom.getWeight().toString());
    }

    @Test
    public void weightsWithoutLoginAreRefused() throws Exception {
        ((LivableApp) RuntimeEnvironment.getApplication()).setUserEntity(null);
        open();
        // With no user on the app, generate is refused with the login toast.
        TestSupport.toastAfter(binding.generateLivableMap, "请先登录");
    }
}
