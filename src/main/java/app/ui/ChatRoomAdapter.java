/*
 * RecyclerView adapter for the chat-room list. Each row shows a title and a subtitle taken from
 * two parallel lists at the same index, plus a random four-digit count. Tapping a row opens
 * RoomActivity through MultiActionClickListener. Rows are inflated from layout_rv_chat_room with
 * an inflater built from the constructor's context, and that same context later starts
 * RoomActivity.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatia.lets_talk.video_call.R;

import java.util.ArrayList;
import java.util.Random;

public class ChatRoomAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public final ArrayList<String> titles;
    public final ArrayList<String> subtitles;

    @Override
    public int getItemCount() {
        // A null titles list yields an empty list instead of a crash. The row count depends on
        // titles alone.
        if (this.titles == null) {
            return 0;
        }
        return this.titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChatRoomViewHolder viewHolder = (ChatRoomViewHolder) holder;
        viewHolder.title.setText(this.titles.get(position));
        // subtitles must hold at least as many entries as titles, or this get throws
        // IndexOutOfBoundsException for the extra rows.
        viewHolder.content.setText(this.subtitles.get(position));
        // random count between 1000 and 9999
        int n = new Random().nextInt(9000) + 1000;
        // nextInt(9000) gives 0 to 8999, so adding 1000 gives 1000 to 9999. A new value is drawn
        // on every bind, so a row's count changes whenever the row is rebound while scrolling.
        viewHolder.count.setText(String.valueOf(n));
        viewHolder.container.setOnClickListener(new MultiActionClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatRoomViewHolder(this.inflater.inflate(R.layout.layout_rv_chat_room, parent, false));
    }

    public ChatRoomAdapter(Context context, ArrayList<String> titles, ArrayList<String> subtitles) {
        this.context = context;
        this.titles = titles;
        this.subtitles = subtitles;
        this.inflater = LayoutInflater.from(context);
    }

    public static class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        public TextView content;
        public ConstraintLayout container;
        public TextView count;
        public TextView title;

        public ChatRoomViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.chat_title);
            this.content = itemView.findViewById(R.id.content);
            this.count = itemView.findViewById(R.id.count);
            this.container = itemView.findViewById(R.id.container);
        }
    }
}
