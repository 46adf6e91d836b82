/*
 * Loads the asset emoji.json once into static collections that map emoticon text to drawable
 * resource ids, then uses that map to turn emoticon tokens in text into image spans. getInstance
 * creates the single instance with double-checked locking, and its constructor is what fills the
 * static list and map. Until getInstance has run, replaceEmoticons and insertEmoticon find no ids
 * and leave text plain. Both methods scan with the same bracket pattern and attach an EmotionSpan
 * only when a token's id is above zero.
 */
package com.lantarix.news.view.emoticons;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmoticonManager {
    /**
     * volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile EmoticonManager instance;
    /**
     * Matches one or more CJK ideographs or word characters between square brackets, for example
     * "[smile]", and the brackets are part of the key looked up in emojiResIds.
     */
    private final String emoticonRegex = "\\[([\u4E00-\u9FA5\\w])+\\]";
    private static Context context;
    /**
     * Filled only by the constructor, one entry per JSON field, so a repeated emoticon string
     * appears here twice while emojiResIds keeps the id of the last one read.
     */
    private static final List<Emotion> emoticons = new ArrayList<>();
    private static final Map<String, Integer> emojiResIds = new HashMap<>();

    private EmoticonManager() {
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }
    }

    private EmoticonManager(Context context) {
        EmoticonManager.context = context.getApplicationContext();

        try {
            AssetManager manager = this.context.getResources().getAssets();
            InputStream in = manager.open("emoji.json");
            String charsetName = "UTF-8";
            // Both branches give the same charset name, and the constant is used only where
            // StandardCharsets exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                charsetName = StandardCharsets.UTF_8.name();
            }
            try(JsonReader reader = new JsonReader(new InputStreamReader(in, charsetName))) {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Only the "cars" array is read. Each element is an object whose field names
                    // are drawable resource names and whose values are the emoticon text.
                    if (name.equals("cars")) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String resName = reader.nextName();
                                String emoticonString = reader.nextString();
                                // getIdentifier returns 0 when no drawable has that name, and such
                                // entries are still stored. The id > 0 checks in the rendering
                                // methods then skip them.
                                int id = this.context.getResources().getIdentifier(resName, "drawable", this.context.getPackageName());
                                emojiResIds.put(emoticonString, id);
                                emoticons.add(new Emotion(resName, id, emoticonString));
                            }
                            reader.endObject();
                        }
                        reader.endArray();
                    }
                }
                reader.endObject();
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The context is used only on the first call, and later calls return the existing instance
     * whatever they pass.
     */
    public static EmoticonManager getInstance(Context context) {
        if (instance == null) {
            synchronized (EmoticonManager.class) {
                if (instance == null) {
                    instance = new EmoticonManager(context);
                }
            }
        }
        return instance;
    }

    List<Emotion> getEmoticons() {
        return emoticons;
    }

    /**
     * Each match is replaced by a spanned copy of the same text, so the builder's length and later
     * offsets do not change while the matcher keeps scanning. In "hi [smile]" the match 3..10 is
     * swapped for "[smile]" carrying an EmotionSpan.
     */
    public CharSequence replaceEmoticons(CharSequence source) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        Matcher matcher = buildPattern().matcher(builder);
        while (matcher.find()) {
            String key = matcher.group();
            Integer resId = emojiResIds.get(key);
            // Tokens that match the pattern but are not loaded, or whose drawable id resolved to
            // 0, are left as plain text.
            if (resId == null || resId <= 0) {
                continue;
            }
            int start = matcher.start();
            ImageSpan imageSpan = createImageSpan(key);
            SpannableString spannableString = new SpannableString(key);
            spannableString.setSpan(imageSpan, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.replace(start, start + spannableString.length(), spannableString);
        }
        return builder;
    }


    /**
     * Inserts at the cursor for an EditText and at index 0 for any other TextView. The text is
     * rebuilt from toString(), so existing spans are dropped and every token is spanned again. The
     * result is returned and not set on the view.
     */
    public SpannableString insertEmoticon(TextView view, String emotionString) {
        int start = view.getSelectionStart();
        if (!(view instanceof EditText)) {
            start = 0;
        }
        StringBuilder sb = new StringBuilder(view.getText().toString());
        sb.insert(start, emotionString);

        SpannableString spannableString = new SpannableString(sb);
        Matcher matcher = buildPattern().matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            int iStart = matcher.start();
            Integer integer = emojiResIds.get(key);
            if (integer != null && integer > 0) {
                spannableString.setSpan(createImageSpan(key), iStart, iStart + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    /**
     * Compiles the pattern again on every call.
     */
    private Pattern buildPattern() {
        return Pattern.compile(emoticonRegex);
    }

    /**
     * Returns null for an unknown key, and both callers check the id before calling.
     */
    private ImageSpan createImageSpan(String key) {
        Integer integer = emojiResIds.get(key);
        if (integer == null) {
            return null;
        }
        return new EmotionSpan(context, integer, ImageSpan.ALIGN_BASELINE);
    }
}
