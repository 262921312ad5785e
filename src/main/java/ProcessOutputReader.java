/*
 * A thread that copies a stream byte by byte into a caller-owned StringBuffer until end of stream
 * and then closes it. Each byte becomes one char, so multibyte text is not decoded.
 */
import java.io.IOException;
import java.io.InputStream;

public class ProcessOutputReader extends Thread
{
   private InputStream stream = null;
   private StringBuffer buf = null;


   public ProcessOutputReader(InputStream is,StringBuffer buf)
   {
      this.stream = is;
      this.buf = buf;
   }

   public void run()
   {

         int c;
         try {
               while ( (c=stream.read()) != -1){
                  buf.append((char)c);
               }
         } catch(IOException ex) {}
         try {
               stream.close();
         } catch(IOException ex) {}
   }
}
