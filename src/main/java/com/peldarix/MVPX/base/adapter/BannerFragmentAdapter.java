/*
 * Banner adapter over a list of integers that picks one of three dialog layouts per page from the
 * page position, not from the data. getItemViewType maps a position to the position modulo the
 * list size. onCreateHolder turns that type into an inflated page that fills the banner, and the
 * holder keeps the root view and its tv_title child.
 */
package com.peldarix.MVPX.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldarix.MVPX.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 通用的广告Adapter
 */
public class BannerFragmentAdapter extends BannerAdapter<Integer, BannerFragmentAdapter.BannerViewHolder> {

    private Context context;

    public BannerFragmentAdapter(Context context, @NonNull List<Integer> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The list must be non-empty, since size 0 makes the modulo throw ArithmeticException.
        // With three items, position 4 gives 4 % 3 = 1.
        return position % mDatas.size();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate;
        // Type 1 inflates dialog_privacy, type 2 inflates dialog_check_version_one, and type 0 or
        // any other type inflates dialog_update. With three items, positions 0, 1 and 2 show
        // update, privacy and check-version.
        if (viewType == 1) {
            inflate = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        }else if(viewType == 2){
            inflate = LayoutInflater.from(context).inflate(R.layout.dialog_check_version_one, null);
       }else{
            inflate = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
       }
        // Inflating with a null parent drops the root's layout params, so the page is set to fill
        // its container here.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {


        View view;
        TextView tvTitle;

        public BannerViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // tvTitle is null when the inflated layout has no tv_title.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
