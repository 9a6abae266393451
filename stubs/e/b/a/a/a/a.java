/* Stand-in for the list-adapter library under its shipped short name: a RecyclerView adapter over a list. */
package e.b.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class a<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(a<?> adapter, View view, int position);
    }

    private final int layoutId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener listener;

    protected a(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Binds one item to its view. */
    protected abstract void convert(View view, T item);

    /** Replaces the items. */
    public void d0(List<T> data) {
        // A null list is kept as given here, so getItemCount would then throw; the list-adapter
        // library's own setter puts an empty list in its place.
        this.data = data;
        notifyDataSetChanged();
    }

    /** Sets the item-click listener. */
    public void h0(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(this, v, holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert(holder.itemView, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
