/*
 * Shows the parcelable items passed in the "models" argument as a single-column list through
 * BusAdapter. The items are spaced 14 dp apart, converted to pixels.
 */
package ralsavel.celiang.two.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.ad.AdFragment;
import ralsavel.celiang.two.adapter.BusAdapter;
import ralsavel.celiang.two.decoration.SpaceItemDecoration;

import java.util.ArrayList;

public class TrafficFragment extends AdFragment {
    @BindView
    RecyclerView list;
    private BusAdapter trafficAdapter;

    private void initRecyclerView() {
        // Requires an arguments bundle; the list is handed to the adapter as given.
        ArrayList models = getArguments().getParcelableArrayList("models");

        trafficAdapter = new BusAdapter();
        trafficAdapter.setList(models);

        // A one-column grid, which lets SpaceItemDecoration be used with a span count of 1.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        //将dp转换为px值
        list.addItemDecoration(new SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 14),
                QMUIDisplayHelper.dp2px(getContext(), 14)));
        list.setAdapter(trafficAdapter);
        trafficAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traffic;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
    }
}
