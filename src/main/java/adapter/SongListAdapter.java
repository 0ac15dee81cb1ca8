/*
 * Backs a list view with SongInfo rows: setSongs swaps in a new list and notifies the view,
 * getCount and getItem read that list by position, and getView fills a song_row layout with the
 * song's title and artist.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import model.SongInfo;
import vector.media.electricaldrumpad.app.R;

/**
 * The picker's list: one row a song with its title and artist. Each row's tag is its SongInfo.
 */
public class SongListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<SongInfo> songs = new ArrayList<SongInfo>();

    public SongListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setSongs(List<SongInfo> songs) {
        // The adapter keeps the caller's list object itself, not a copy.
        this.songs = songs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public SongInfo getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a song only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row handed back for reuse is refilled instead of being inflated again.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.song_row, parent, false);
        SongInfo song = getItem(position);
        ((TextView) row.findViewById(R.id.song_row_title)).setText(song.title);
        ((TextView) row.findViewById(R.id.song_row_artist)).setText(song.artist);
        row.setTag(song);
        return row;
    }
}
