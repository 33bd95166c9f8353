/*
 * Main map screen. On creation it fetches map metadata (the livability field, the legend and two
 * file URLs), downloads the .shp and .dbf files, and then draws the chosen indicator as a
 * class-breaks layer; it also uploads the last known location once. The indicator list has a
 * display mode, where tapping a row redraws the map, and a configure mode, whose weights are
 * uploaded on return to display mode. A drawer list sends its own weights through the same upload.
 * shpInfo and shapeFile are set only by the async chain, and showMap draws nothing until shapeFile
 * exists.
 */
package com.ralnetia.livable.ui;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.ralnetia.livable.LivableApp;
import com.ralnetia.livable.LivableMapNetworkApi;
import com.ralnetia.livable.R;
import com.ralnetia.livable.adapter.IndicatorAdapter;
import com.ralnetia.livable.adapter.IndicatorCustomAdapter;
import com.ralnetia.livable.adapter.LegendAdapter;
import com.ralnetia.livable.adapter.OnItemClickListener;
import com.ralnetia.livable.api.LoginService;
import com.ralnetia.livable.constant.JsonConstant;
import com.ralnetia.livable.databinding.ActivityMainBinding;
import com.ralnetia.livable.entity.IndexSelect;
import com.ralnetia.livable.entity.Indicator;
import com.ralnetia.livable.entity.Legend;
import com.ralnetia.livable.entity.LivableBaseObserver;
import com.ralnetia.livable.entity.ShpInfo;
import com.ralnetia.livable.entity.UploadLocationFeedback;
import com.ralnetia.livable.entity.UserEntity;
import com.ralnetia.network.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * 宜居指标地图：图例、指标切换、位置与权重上传
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMainBinding binding;
    private IndicatorAdapter indicatorAdapter;
    private IndicatorCustomAdapter indicatorCustomAdapter;
    /**
     * Thirteen indicators in fixed order; row positions in indicatorAdapter are indices into this
     * list, and index 0's field stays null until getMapData succeeds.
     */
    private List<Indicator> indicators;
    /**
     * One map serves the whole activity; showMap swaps its operational layers instead of creating
     * a new map.
     */
    private ArcGISMap map = new ArcGISMap();
    /**
     * Set by getMapData; its legend is what showMap turns into class breaks.
     */
    private ShpInfo shpInfo;
    /**
     * Local .shp file, set only after both downloads finish; while it is null, showMap updates
     * only the title.
     */
    private File shapeFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportCutout();

        binding.mapView.setMap(map);

        // This must come before getIndexSelectData, which reads names from this list.
        indicators = getIndicatorData();
        indicatorAdapter = new IndicatorAdapter(this, indicators);
        indicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Marks the tapped row and rebinds every row so the old highlight clears, then
                // draws that indicator.
                indicatorAdapter.setClickPosition(position);
                indicatorAdapter.notifyDataSetChanged();
                showMap(position);
            }
        });
        binding.indicatorRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.indicatorRecycler.setAdapter(indicatorAdapter);

        // The drawer offers the names of indicators 1 to 10 only; the last two indicators are not
        // listed.
        indicatorCustomAdapter = new IndicatorCustomAdapter(this, getIndexSelectData());
        binding.indicatorCustomRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.indicatorCustomRecycler.setAdapter(indicatorCustomAdapter);

        binding.legendRecycler.setLayoutManager(new LinearLayoutManager(this));

        binding.configureLivableMap.setOnClickListener(this);
        binding.displayLivableMap.setOnClickListener(this);
        binding.rightDrawer.setOnClickListener(this);
        binding.generateLivableMap.setOnClickListener(this);
        binding.editPersonalInfo.setOnClickListener(this);

        // Both requests start at once, and neither depends on the other.
        getMapData();
        uploadLocation();
    }

    /**
     * 第0项为宜居指数，其字段来自地图数据；1-10项可配置权重
     */
    private List<Indicator> getIndicatorData() {
        List<Indicator> list = new ArrayList<>();
        list.add(new Indicator("宜居指数", null));
        list.add(new Indicator("教育便利性", "EDUCATION"));
        list.add(new Indicator("医疗便利性", "MEDICAL"));
        list.add(new Indicator("购物便利性", "SHOPPING"));
        list.add(new Indicator("交通便捷性", "TRAFFIC"));
        list.add(new Indicator("公园绿地", "PARK"));
        list.add(new Indicator("文体设施", "CULTURE"));
        list.add(new Indicator("养老服务", "ELDERLY"));
        list.add(new Indicator("环境质量", "ENVIRON"));
        list.add(new Indicator("社会治安", "SAFETY"));
        list.add(new Indicator("住房条件", "HOUSING"));
        list.add(new Indicator("人口密度", "DENSITY"));
        list.add(new Indicator("房价水平", "PRICE"));
        return list;
    }

    private List<IndexSelect> getIndexSelectData() {
        List<IndexSelect> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add(new IndexSelect(indicators.get(i).getName()));
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.configure_livable_map:
                // Mode 1 is configure mode; notifyDataSetChanged makes every row rebind in the new
                // mode.
                indicatorAdapter.setMode(1);
                indicatorAdapter.notifyDataSetChanged();
                break;
            case R.id.display_livable_map:
                // Weights are uploaded only when leaving configure mode; a tap while already in
                // display mode just goes back to the livability index.
                if (indicatorAdapter.getMode() == 1) {
                    uploadWeight(indicatorAdapter.getWeight());
                }
                indicatorAdapter.setMode(0);
                indicatorAdapter.setClickPosition(0);
                indicatorAdapter.notifyDataSetChanged();
                showMap(0);
                break;
            case R.id.right_drawer:
                binding.drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.generate_livable_map:
                // Sends the drawer list's weights; the map is not redrawn here.
                uploadWeight(indicatorCustomAdapter.getWeight());
                break;
            case R.id.edit_personal_info:
                startActivity(new Intent(this, PersonalActivity.class));
                break;
        }
    }

    private void getMapData() {
        // The loading overlay stays until the download chain ends or this request fails.
        binding.loadingConstrain.setVisibility(View.VISIBLE);
        LivableMapNetworkApi.getService(LoginService.class)
                .getMapData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LivableBaseObserver<ShpInfo>() {
                    @Override
                    public void onSuccess(ShpInfo info) {
                        shpInfo = info;
                        // Gives row 0 its data field, which showMap needs before it can render the
                        // livability index.
                        indicators.get(0).setField(info.getField());
                        binding.legendRecycler.setAdapter(new LegendAdapter(MainActivity.this, info.getLegend()));
                        // Starts only after shpInfo is set, because downloadShapeFile reads both
                        // URLs from it.
                        downloadShapeFile();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        binding.loadingConstrain.setVisibility(View.GONE);
                        Toast.makeText(MainActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * 下载shp和dbf两个文件，完成后显示当前指标的地图
     */
    private void downloadShapeFile() {
        // zip waits for both downloads and emits once, and if either fails the chain goes to
        // onError. Only the .shp file is passed on, and the .dbf is written to the same folder.
        Observable.zip(download(shpInfo.getFile()), download(shpInfo.getDbfFile()),
                new BiFunction<File, File, File>() {
                    @Override
                    public File apply(File shp, File dbf) {
                        return shp;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        super.onNext(file);
                        // showMap(0) returns the map to the livability index even if another row
                        // was tapped during loading; the row highlight is not changed here.
                        shapeFile = file;
                        binding.loadingConstrain.setVisibility(View.GONE);
                        showMap(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.loadingConstrain.setVisibility(View.GONE);
                        Toast.makeText(MainActivity.this, "地图文件下载失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Writes the body into filesDir under the URL's last path segment, so ".../data/city.shp"
     * becomes "city.shp" and replaces any earlier copy. It runs on the io scheduler that
     * downloadShapeFile subscribes on.
     */
    private Observable<File> download(final String url) {
        return LivableMapNetworkApi.getService(LoginService.class)
                .downloadShapeFile(url)
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody body) throws Exception {
                        File file = new File(getFilesDir(), new File(url).getName());
                        // Try-with-resources closes both the file sink and the body, also when the
                        // write throws, and the error then reaches onError.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(file)); ResponseBody source = body) {
                            sink.writeAll(source.source());
                        }
                        return file;
                    }
                });
    }

    /**
     * 按图例分级渲染所选指标的字段
     */
    private void showMap(int position) {
        Indicator indicator = indicators.get(position);
        // The title changes even before the files exist, so a tap during loading still shows the
        // chosen indicator.
        binding.mapName.setText(indicator.getName());
        if (shapeFile == null) {
            return;
        }
        // Each legend range becomes one break: min "60", max INFINITE and color "#2E7D32" give a
        // break from 60 to Double.MAX_VALUE filled solid in that color.
        ClassBreaksRenderer renderer = new ClassBreaksRenderer();
        renderer.setFieldName(indicator.getField());
        for (Legend legend : shpInfo.getLegend()) {
            double max = JsonConstant.INFINITE.equals(legend.getMax())
                    ? Double.MAX_VALUE : Double.parseDouble(legend.getMax());
            SimpleFillSymbol symbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                    Color.parseColor(legend.getColor()), null);
            renderer.getClassBreaks().add(new ClassBreaksRenderer.ClassBreak(legend.getDescription(),
                    legend.getDescription(), Double.parseDouble(legend.getMin()), max, symbol));
        }
        // A new table and layer are built on each call; clearing first leaves exactly one layer on
        // the map.
        FeatureLayer featureLayer = new FeatureLayer(new ShapefileFeatureTable(shapeFile.getAbsolutePath()));
        featureLayer.setRenderer(renderer);
        map.getOperationalLayers().clear();
        map.getOperationalLayers().add(featureLayer);
    }

    /**
     * 未登录时不带token，由服务器拒绝并提示
     */
    private String getToken() {
        UserEntity userEntity = ((LivableApp) getApplication()).getUserEntity();
        return userEntity == null ? null : userEntity.getToken();
    }

    private void uploadLocation() {
        // Takes the first enabled provider that already has a cached fix; no new fix is requested,
        // and with none cached nothing is sent.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        for (String provider : locationManager.getProviders(true)) {
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        if (location == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", location.getLongitude());
        params.put("latitude", location.getLatitude());
        LivableMapNetworkApi.getService(LoginService.class)
                .uploadLocation(getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackObserver());
    }

    private void uploadWeight(List<Integer> weight) {
        Map<String, Object> params = new HashMap<>();
        // The list goes out whole under "weight", in the order of whichever adapter produced it.
        params.put("weight", weight);
        LivableMapNetworkApi.getService(LoginService.class)
                .uploadWeight(getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackObserver());
    }

    /**
     * 显示服务器对位置和权重上传的回复
     */
    private class FeedbackObserver extends BaseObserver<UploadLocationFeedback> {
        @Override
        public void onNext(UploadLocationFeedback feedback) {
            // Only msg is shown; code is not checked, so every answer ends in the same toast.
            super.onNext(feedback);
            Toast.makeText(MainActivity.this, feedback.getMsg(), Toast.LENGTH_LONG).show();
        }
    }
}
