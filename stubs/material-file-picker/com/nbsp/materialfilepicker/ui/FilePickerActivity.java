// Stands in for MaterialFilePicker's picking screen (com.nbsp.materialfilepicker.ui.FilePickerActivity):
// lists the folders and files of shared storage, walks into folders, and answers the chosen file.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {

    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    public static final String RESULT_FILE_PATH = "result_file_path";

    private File root;
    private File current;
    private Pattern filter;
    private boolean filterDirectories;
    private boolean showHidden;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = (Pattern) getIntent().getSerializableExtra(ARG_FILTER);
        filterDirectories = getIntent().getBooleanExtra(ARG_FILTER_DIRECTORIES, true);
        showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        root = Environment.getExternalStorageDirectory();
        // A plain list of names with a slash after folders, where the library shows each entry
        // with an icon for its kind.
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onEntryClicked(entries.get(position)));
        setContentView(listView);
        // No state is saved, so a recreated screen opens at the storage root again, whereas the
        // library's picker keeps the current folder across recreation.
        show(root);
    }

    private void onEntryClicked(File file) {
        if (file.isDirectory()) {
            show(file);
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_FILE_PATH, file.getPath());
        data.setData(Uri.fromFile(file));
        setResult(RESULT_OK, data);
        finish();
    }

    private void show(File directory) {
        current = directory;
        setTitle(directory.getPath());
        entries.clear();
        File[] files = directory.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if (!showHidden && file.isHidden()) {
                    continue;
                }
                boolean filtered = filter != null && (filterDirectories || !file.isDirectory());
                if (filtered && !filter.matcher(file.getName()).matches()) {
                    continue;
                }
                entries.add(file);
            }
        }
        adapter.clear();
        for (File file : entries) {
            adapter.add(file.isDirectory() ? file.getName() + File.separator : file.getName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            show(current.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }
}
