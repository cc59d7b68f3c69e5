/*
 * Wraps a FileOutputStream that is created at the stored path only on the first write, flush or
 * close, so nothing touches the file until the stream is used.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class LazyFileOutputStream extends OutputStream {

   private String path;
   private FileOutputStream stream = null;


   /**
    * If opening throws IOException, stream stays null and the next call tries again.
    */
   private void openStream() throws IOException {
      if(this.stream == null) {
         this.stream = new FileOutputStream(this.path);
      }

   }

   @Override
   public void write(byte[] buffer, int offset, int length) throws IOException {
      this.openStream();
      this.stream.write(buffer, offset, length);
   }

   @Override
   public void write(byte[] buffer) throws IOException {
      this.openStream();
      this.stream.write(buffer);
   }

   @Override
   public void flush() throws IOException {
      this.openStream();
      this.stream.flush();
   }

   @Override
   public void close() throws IOException {
      this.openStream();
      this.stream.close();
   }

   LazyFileOutputStream(String path) {
      this.path = path;
   }

   @Override
   public void write(int value) throws IOException {
      this.openStream();
      this.stream.write(value);
   }
}
