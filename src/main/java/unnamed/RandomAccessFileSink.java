/*
 * File sink that writes through a buffered stream opened on a RandomAccessFile's descriptor, so
 * writes land wherever skip last moved the file pointer. Factory creates a new sink for each file.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileSink implements RandomAccessSink2 {

  public final RandomAccessFile randomAccessFile;
  public final BufferedOutputStream outputStream;
  public final FileDescriptor fileDescriptor;

  public RandomAccessFileSink(File file) throws IOException {
    randomAccessFile = new RandomAccessFile(file, "rw");
    fileDescriptor = randomAccessFile.getFD();
    // The stream and the RandomAccessFile share one descriptor, so moving the file pointer also
    // moves where buffered bytes are written.
    outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
  }

  @Override
  public void seek(long length) throws IOException {
    // Sets the file length, truncating or extending the file; the write position is moved only by
    // skip.
    randomAccessFile.setLength(length);
  }

  @Override
  public void flush() throws IOException {
    outputStream.flush();
    // sync pushes the flushed bytes through to the storage device.
    fileDescriptor.sync();
  }

  @Override
  public void skip(long offset) throws IOException {
    // Buffered bytes must reach the old position before the pointer moves, or they would be
    // written at the new offset.
    outputStream.flush();
    randomAccessFile.seek(offset);
  }

  @Override
  public void close() throws IOException {
    outputStream.close();
    randomAccessFile.close();
  }

  @Override
  public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    outputStream.write(buffer, byteOffset, byteCount);
  }

  public static class Factory implements SinkConfig.StreamFactory {

    @Override
    public boolean isAvailable() {
      return true;
    }

    @Override
    public RandomAccessSink2 createStream(File file) throws IOException {
      return new RandomAccessFileSink(file);
    }
  }
}
