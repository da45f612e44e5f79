/*
 * Presents a DataOutput as an OutputStream so that stream-based writers can target it. Each write
 * overload hands its bytes straight to the wrapped output and adds no buffering of its own.
 */
package unnamed;

import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;

public class DataOutputAdapter extends OutputStream {
  public final DataOutput output;

  public DataOutputAdapter(DataOutput output) {
    this.output = output;
  }

  @Override
  public void write(byte[] b) throws IOException {
    // A null array throws NullPointerException here, from b.length.
    output.write(b, 0, b.length);
  }

  @Override
  public void write(int b) throws IOException {
    output.write(b);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    output.write(b, off, len);
  }
}
