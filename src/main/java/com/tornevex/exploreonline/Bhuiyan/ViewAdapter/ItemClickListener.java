/*
 * Callback that the adapters' view holders invoke with the tapped row view.
 */
package com.tornevex.exploreonline.Bhuiyan.ViewAdapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view);
}
