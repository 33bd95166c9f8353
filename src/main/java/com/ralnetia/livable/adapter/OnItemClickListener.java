/*
 * Callback that the adapters call with the tapped view and its adapter position.
 */
package com.ralnetia.livable.adapter;

import android.view.View;

public interface OnItemClickListener {

    public void onItemClickListener(View view, int position);

}
