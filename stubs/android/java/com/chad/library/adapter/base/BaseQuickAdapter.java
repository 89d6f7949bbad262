// Replaces BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: a RecyclerView adapter over a list with
// header views, an empty view, a load-more footer, item and child clicks, and a fade-in on first show.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111;
    private static final int EMPTY_VIEW = 0x10000555;
    private static final int LOADING_VIEW = 0x10000222;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean loadEnd;
    private boolean animate;
    private int lastAnimated = -1;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(@NonNull K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loading = false;
        loadEnd = false;
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        if (mData.size() == 1) {
            // the empty view and the load-more row change with the first item
            notifyDataSetChanged();
            return;
        }
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(Collection<? extends T> items) {
        mData.addAll(items);
        if (mData.size() == items.size()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRangeInserted(mData.size() - items.size() + getHeaderLayoutCount(), items.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        emptyLayout = new FrameLayout(viewGroup.getContext());
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        emptyLayout.addView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, emptyLayout, false));
        notifyDataSetChanged();
    }

    /**
     * The RecyclerView argument is ignored in this stub, while the library keeps it as the list it
     * watches for load-more.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
    }

    public void loadMoreComplete() {
        loading = false;
        // Every row is rebound here, while the library only notifies the load-more footer row that
        // its status has changed.
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
        notifyDataSetChanged();
    }

    public void openLoadAnimation() {
        animate = true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    private boolean showEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int getLoadMoreCount() {
        return loadMoreListener == null || mData.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        int dataPosition = position - getHeaderLayoutCount();
        return dataPosition < mData.size() ? getDefItemViewType(dataPosition) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW) {
            view = detach(headerLayout);
        } else if (viewType == EMPTY_VIEW) {
            view = detach(emptyLayout);
        } else if (viewType == LOADING_VIEW) {
            // The footer is a plain TextView here, while the library's load-more view also has a
            // load-failed state that the user can tap to retry.
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 30, 0, 30);
            footer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            view = footer;
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        }
        // This always creates a plain BaseViewHolder, while the library builds the holder class
        // named by K through reflection. An adapter whose K is a subclass of BaseViewHolder
        // therefore gets a ClassCastException as soon as its code uses the holder as K.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW && viewType != LOADING_VIEW) {
            view.setOnClickListener(v -> {
                int position = holder.getAbsoluteAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                }
            });
        }
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        if (type == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(loadEnd ? "没有更多了" : "加载中...");
            if (!loading && !loadEnd) {
                loading = true;
                holder.itemView.post(loadMoreListener::onLoadMoreRequested);
            }
            return;
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()));
        if (animate && position > lastAnimated) {
            lastAnimated = position;
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
