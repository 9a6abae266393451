/* Stand-in for the camera-filter library's filter list adapter under its shipped short name: a row of filter names. */
package e.i.a.h;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e.i.a.j.e.c.b;

public class a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Hears a tap on a filter. */
    public interface c {
        void a(b filter);
    }

    private final Context context;
    private final b[] filters;
    private c listener;

    public a(Context context, b[] filters) {
        this.context = context;
        this.filters = filters;
    }

    public void F(c listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        b filter = filters[position];
        ((TextView) holder.itemView).setText(filter.name);
        holder.itemView.setOnClickListener(v -> listener.a(filter));
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }
}
