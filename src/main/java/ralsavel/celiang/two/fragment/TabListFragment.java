/*
 * Shows one page of tools as a horizontal list, choosing the data set by the "page" argument: page
 * 1 shows getTools1, and any other value, including the default 0, shows getTools2. Item clicks go
 * to the public listener as an index across both sets combined, so one callback can serve both
 * pages.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.adapter.ToolAdapter;
import ralsavel.celiang.two.base.BaseFragment;
import ralsavel.celiang.two.entity.ToolsModel;

import java.util.List;

public class TabListFragment extends BaseFragment {
    @BindView
    RecyclerView list;
    public TabListFragment.OnItemClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        // getArguments must be non-null, so the fragment has to be created with an arguments
        // bundle.
        int page = getArguments().getInt("page", 0);
        BaseQuickAdapter adapter = new ToolAdapter();
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(page, clickedAdapter, view, position));
        List<ToolsModel> models;
        if (page == 1)
            models = ToolsModel.getTools1();
        else
            models = ToolsModel.getTools2();
        adapter.setList(models);
    }

    private void onItemClick(int page, BaseQuickAdapter adapter, View view, int position) {
        // Without a listener, clicks are ignored.
        if (listener != null) {
            if (page == 1) {
                listener.onItemClick(position);
            } else {
                // Positions on the second page are offset by the size of the first set; for
                // example, with 4 tools in set one, position 2 here reports 6.
                listener.onItemClick(ToolsModel.getTools1().size() + position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
