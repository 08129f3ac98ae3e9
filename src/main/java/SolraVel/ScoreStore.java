/*
 * Keeps three integer values as text in three MIDP record stores, each created if absent. The add
 * methods append a record, the update methods overwrite record 1, and the read methods parse the
 * records in order and return the last value parsed. All readers share the score field, so a read
 * that fails returns the last value read from any store, which starts at 0. Exceptions are
 * swallowed, so a store that failed to open makes its methods do nothing.
 */
package SolraVel;

import javax.microedition.rms.RecordStore;

public final class ScoreStore {

  private RecordStore levelStore = null;
  private RecordStore scoreStore = null;
  private RecordStore zuluxStore = null;
  private int score;

  /**
   * Each store opens in its own try, so one failure leaves the others usable.
   */
  public ScoreStore() {
    try {
      zuluxStore  = RecordStore.openRecordStore("Zuluxdb", true);
    }
    catch (Exception ignore) {
    }
    try {
      levelStore  = RecordStore.openRecordStore("LEVEL", true);
    }
    catch (Exception ignore) {
    }
    try {
      scoreStore  = RecordStore.openRecordStore("Score", true);
    }
    catch (Exception ignore) {
    }
  }
  
  public final synchronized void addZuluxRecord(String text) {

    // getBytes uses the platform default encoding, which the readers also use to decode.
    byte[] data = text.getBytes();
    try {
         zuluxStore.addRecord(data, 0, data.length);
    }
    catch (Exception ignore) {
    }
  }
  
  public final int readZulux() {
    try {
      // The buffer starts at 5 bytes, grows when a record is larger, and is reused for later
      // records.
      byte[] buf = new byte[5];
      for (int i = 1; i <= zuluxStore.getNumRecords(); i++) {
        if (zuluxStore.getRecordSize(i) > buf.length)
        {
          buf = new byte[zuluxStore.getRecordSize(i)];
        }
          
        // getRecord returns the byte count, so only those bytes are decoded even when the buffer
        // is larger.
        int length = zuluxStore.getRecord(i, buf, 0);
        String text = new String(buf, 0, length);
         
        // For records "3" then "12" this ends at 12; text that is not a number throws, ends the
        // loop and keeps the earlier value.
        score = Integer.parseInt(text);
        }
    }
    catch (Exception ignore) {
    }
    return(score);
  }


  public final synchronized void addLevelRecord(String text) {

    byte[] data = text.getBytes();
    try {
         levelStore.addRecord(data, 0, data.length);
    }
    catch (Exception ignore) {
    }
  }
  
  public final int readLevel() {
    try {
      byte[] buf = new byte[5];
      for (int i = 1; i <= levelStore.getNumRecords(); i++) {
        if (levelStore.getRecordSize(i) > buf.length)
        {
          buf = new byte[levelStore.getRecordSize(i)];
        }
          
        int length = levelStore.getRecord(i, buf, 0);
        String text = new String(buf, 0, length);
         
        score = Integer.parseInt(text);
        }
    }
    catch (Exception ignore) {
    }
    return(score);
  }

  /**
   * Only record ID 1 is overwritten; if the store is still empty, setRecord throws and nothing is
   * saved, so addLevelRecord has to create the first record.
   */
  public final void updateLevelRecord(String text) {

    byte[] data = text.getBytes();
    try {
          levelStore.setRecord(1, data, 0, data.length);
    }
    catch (Exception ignore) {

    }
  }
  
  public final synchronized void addScoreRecord(String text) {

    byte[] data = text.getBytes();
    try {
         scoreStore.addRecord(data, 0, data.length);
    }
    catch (Exception ignore) {
    }
  }
  
  public final int readScore() {
    try {
      byte[] buf = new byte[5];
      for (int i = 1; i <= scoreStore.getNumRecords(); i++) {
        if (scoreStore.getRecordSize(i) > buf.length)
        {
          buf = new byte[scoreStore.getRecordSize(i)];
        }
          
        int length = scoreStore.getRecord(i, buf, 0);
        String text = new String(buf, 0, length);
         
        score = Integer.parseInt(text);
        }
    }
    catch (Exception ignore) {
    }
    return(score);
  }

  public final void updateScoreRecord(String text) {

    byte[] data = text.getBytes();
    try {
          scoreStore.setRecord(1, data, 0, data.length);
    }
    catch (Exception ignore) {

    }
  }
  
}
