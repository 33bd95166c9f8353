/*
 * Binds the main layout to typed final fields. Its root is a DrawerLayout that holds a map view,
 * buttons, text, lists and loading views. inflate builds the tree and passes it to bind, which
 * looks up each required child in field order. bind returns a binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id. The
 * drawerLayout field is the root itself rather than a separate child, so it and getRoot return the
 * same object.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.ralnetia.livable.R;

/**
 * A view binding class for the layout: activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The same object as drawerLayout below; it is kept separately because getRoot must return it.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final Button configureLivableMap;

    @NonNull
    public final TextView descriptionEnd;

    @NonNull
    public final TextView descriptionStart;

    @NonNull
    public final Button displayLivableMap;

    /**
     * Not looked up by id; bind fills it with the root cast to DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final Button editPersonalInfo;

    @NonNull
    public final ConstraintLayout endDrawer;

    @NonNull
    public final Button generateLivableMap;

    /**
     * Both indicator lists and legendRecycler are required lookups; none of them is given an
     * adapter here.
     */
    @NonNull
    public final RecyclerView indicatorCustomRecycler;

    @NonNull
    public final RecyclerView indicatorRecycler;

    @NonNull
    public final TextView indicatorTips;

    @NonNull
    public final LinearLayout leftDrawer;

    @NonNull
    public final RecyclerView legendRecycler;

    @NonNull
    public final ConstraintLayout loadingConstrain;

    @NonNull
    public final ContentLoadingProgressBar loadingProgress;

    @NonNull
    public final TextView mapName;

    /**
     * An ArcGIS MapView found under the root like the other children; the binding only stores the
     * reference.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final Button rightDrawer;

    /**
     * Private and reached only from bind after every lookup has passed, so each field is non-null.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Button configureLivableMap,
            @NonNull TextView descriptionEnd, @NonNull TextView descriptionStart,
            @NonNull Button displayLivableMap, @NonNull DrawerLayout drawerLayout,
            @NonNull Button editPersonalInfo, @NonNull ConstraintLayout endDrawer,
            @NonNull Button generateLivableMap,
            @NonNull RecyclerView indicatorCustomRecycler,
            @NonNull RecyclerView indicatorRecycler, @NonNull TextView indicatorTips,
            @NonNull LinearLayout leftDrawer, @NonNull RecyclerView legendRecycler,
            @NonNull ConstraintLayout loadingConstrain,
            @NonNull ContentLoadingProgressBar loadingProgress, @NonNull TextView mapName,
            @NonNull MapView mapView, @NonNull Button rightDrawer) {
        this.rootView = rootView;
        this.configureLivableMap = configureLivableMap;
        this.descriptionEnd = descriptionEnd;
        this.descriptionStart = descriptionStart;
        this.displayLivableMap = displayLivableMap;
        this.drawerLayout = drawerLayout;
        this.editPersonalInfo = editPersonalInfo;
        this.endDrawer = endDrawer;
        this.generateLivableMap = generateLivableMap;
        this.indicatorCustomRecycler = indicatorCustomRecycler;
        this.indicatorRecycler = indicatorRecycler;
        this.indicatorTips = indicatorTips;
        this.leftDrawer = leftDrawer;
        this.legendRecycler = legendRecycler;
        this.loadingConstrain = loadingConstrain;
        this.loadingProgress = loadingProgress;
        this.mapName = mapName;
        this.mapView = mapView;
        this.rightDrawer = rightDrawer;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root keeps no container layout params until the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the DrawerLayout itself; with true it
        // would return the parent, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so a missing child throws with the view
            // already in the parent; a null parent here throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookup order follows the fields. For example, if end_drawer is absent, the five
            // lookups before it and the root cast succeed, id stays at end_drawer, and the message
            // names it.
            id = R.id.configure_livable_map;
            Button configureLivableMap = rootView.findViewById(id);
            if (configureLivableMap == null) {
                break missingId;
            }

            id = R.id.description_end;
            TextView descriptionEnd = rootView.findViewById(id);
            if (descriptionEnd == null) {
                break missingId;
            }

            id = R.id.description_start;
            TextView descriptionStart = rootView.findViewById(id);
            if (descriptionStart == null) {
                break missingId;
            }

            id = R.id.display_livable_map;
            Button displayLivableMap = rootView.findViewById(id);
            if (displayLivableMap == null) {
                break missingId;
            }

            // No findViewById and no null check here: the root is cast directly, so a root that is
            // not a DrawerLayout fails with a ClassCastException before any later lookup.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.edit_personal_info;
            Button editPersonalInfo = rootView.findViewById(id);
            if (editPersonalInfo == null) {
                break missingId;
            }

            id = R.id.end_drawer;
            ConstraintLayout endDrawer = rootView.findViewById(id);
            if (endDrawer == null) {
                break missingId;
            }

            id = R.id.generate_livable_map;
            Button generateLivableMap = rootView.findViewById(id);
            if (generateLivableMap == null) {
                break missingId;
            }

            id = R.id.indicator_custom_recycler;
            RecyclerView indicatorCustomRecycler = rootView.findViewById(id);
            if (indicatorCustomRecycler == null) {
                break missingId;
            }

            id = R.id.indicator_recycler;
            RecyclerView indicatorRecycler = rootView.findViewById(id);
            if (indicatorRecycler == null) {
                break missingId;
            }

            id = R.id.indicator_tips;
            TextView indicatorTips = rootView.findViewById(id);
            if (indicatorTips == null) {
                break missingId;
            }

            id = R.id.left_drawer;
            LinearLayout leftDrawer = rootView.findViewById(id);
            if (leftDrawer == null) {
                break missingId;
            }

            id = R.id.legend_recycler;
            RecyclerView legendRecycler = rootView.findViewById(id);
            if (legendRecycler == null) {
                break missingId;
            }

            id = R.id.loading_constrain;
            ConstraintLayout loadingConstrain = rootView.findViewById(id);
            if (loadingConstrain == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ContentLoadingProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.map_name;
            TextView mapName = rootView.findViewById(id);
            if (mapName == null) {
                break missingId;
            }

            // This id is the camel-case mapView, unlike the others, so a rename in the layout must
            // keep the generated R.id name matching this reference.
            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.right_drawer;
            Button rightDrawer = rootView.findViewById(id);
            if (rightDrawer == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups have succeeded; the root is cast again,
            // which cannot fail because the same cast already ran above.
            return new ActivityMainBinding((DrawerLayout) rootView, configureLivableMap,
                    descriptionEnd, descriptionStart, displayLivableMap, drawerLayout,
                    editPersonalInfo, endDrawer, generateLivableMap, indicatorCustomRecycler,
                    indicatorRecycler, indicatorTips, leftDrawer, legendRecycler, loadingConstrain,
                    loadingProgress, mapName, mapView, rightDrawer);
        }
        // Turns the stored int id into its package:type/entry resource name for the message; an id
        // unknown to the resources would throw a not-found error here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view; any later missing views surface one at a
        // time as each earlier one is fixed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
