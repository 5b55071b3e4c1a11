/*
 * A fragment with no arguments that shows only the fragment_empty layout.
 */
package com.peldarix.MVPX.module.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peldarix.MVPX.R;

/**
 * 空白页
 */
public class EmptyZFragment extends Fragment {

    public static EmptyZFragment newInstance() {
        return new EmptyZFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
