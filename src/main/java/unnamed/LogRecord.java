/*
 * Holds one log entry with a level, a session label, a message and its creation time, and turns a
 * list of entries into JSON text. Entries are made through createInfo or createError, which fix
 * the level.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogRecord {
    private static final int LEVEL_INFO = 1;
    private static final int LEVEL_ERROR = 2;
    public String session;
    public String message;
    public long timestamp;
    public int level;

    public LogRecord(int level,String session, String message) {
        this.message = message;
        this.level = level;
        this.session = session;
        // Milliseconds since the epoch, taken when the record is created.
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Returns an empty string for a null or empty list or when building the array throws.
     */
    public static String toJson(Context context, List<LogRecord> logRecords){
        String json = "";
        if (logRecords == null ||logRecords.size() == 0){
            return json;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            Iterator<LogRecord> iterator = logRecords.iterator();
            while (iterator.hasNext()){
                LogRecord logRecord = iterator.next();
                JSONObject jsonObject = new JSONObject();

                String s = "";
                try {
                    jsonObject.put("info",logRecord.getMessage());
                    jsonObject.put("session",logRecord.session);
                    jsonObject.put("timestamp",logRecord.timestamp);
                    // Each object is turned into text and added to the array as a string, giving
                    // an array of strings, not objects; the level is not written.
                    s = jsonObject.toString();
                }catch (Throwable e){
                }
                // A record whose object could not be built leaves s empty and is skipped.
                if (!TextUtils.isEmpty(s)){
                    jsonArray.put(s);
                }
            }
            return jsonArray.toString();
        }catch (Throwable e){

        }
        return json;
    }

    public static LogRecord createError(String session,String error){
        return new LogRecord(LEVEL_ERROR,session,error);
    }

    public static LogRecord createInfo(String session,String info){
        return new LogRecord(LEVEL_INFO,session,info);
    }

    public String getLevelName() {
        // Any level other than the error level reads as "info".
        return level == LEVEL_ERROR?"error":"info";
    }

    public String getMessage() {
        JSONObject json = new JSONObject();

        return this.message;
    }

    public int getLevel() {
        return level;
    }
}
