/*
 * Copies the files bundled under the "zip" and "thumbs" asset folders into matching folders on
 * external storage. Each folder is copied only when one fixed marker file in its target folder is
 * absent. The two copies are checked and run independently, so a failure in the first does not
 * stop the second. copyStream moves the bytes for each file and closes both streams.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AssetExporter {

	public static void copyAssetsToStorage(Context context)
	{
		// Only these two file names are checked, so a present marker skips its whole folder even
		// if other exported files are gone.
		boolean themeExported = new File(Environment.getExternalStorageDirectory() + "/MyColorScreen/Themer/Exported/zip/BigDX_Clean.zip").exists();
		boolean thumbExported = new File(Environment.getExternalStorageDirectory() + "/MyColorScreen/Themer/Exported/thumbs/BigDX_Clean.png").exists();
		
		if(!themeExported)
		{
			try 
			{
				AssetManager assetManager = context.getAssets();
				// Every file listed under "zip" is copied, not only the marker file.
				String[] files = assetManager.list("zip");
				for(String filename : files) 
				{
					InputStream inputStream = null;
					OutputStream outputStream = null;
					String path = Environment.getExternalStorageDirectory() + "/MyColorScreen/Themer/Exported/zip/";
					// FileOutputStream creates the target or truncates it, so an existing file
					// with the same name is overwritten.
					outputStream = new FileOutputStream(path+filename);
					inputStream = assetManager.open("zip/"+filename);
					// copyStream closes both streams
					copyStream(inputStream, outputStream);
				}
			}
			catch(FileNotFoundException e)
			{
				// All three catch branches pass the exception to com.a.a.d.a in the same way; the
				// thumbnail copy below is then still attempted.
				com.a.a.d.a(e);
			}
			catch(NullPointerException e)
			{
				com.a.a.d.a(e);
			}
			catch(Exception e)
			{
				com.a.a.d.a(e);
			}
		}
		
		if(!thumbExported)
		{
			try 
			{
				AssetManager assetManager = context.getAssets();
				String[] files = assetManager.list("thumbs");
				for(String filename : files)
				{
					InputStream inputStream = null;
					OutputStream outputStream = null;
					String path = Environment.getExternalStorageDirectory() + "/MyColorScreen/Themer/Exported/thumbs/";
					outputStream = new FileOutputStream(path+filename);
					inputStream = assetManager.open("thumbs/"+filename);
					copyStream(inputStream, outputStream);
				}
			}
			catch(FileNotFoundException e)
			{
				com.a.a.d.a(e);
			}
			catch(NullPointerException e)
			{
				com.a.a.d.a(e);
			}
			catch(Exception e)
			{
				com.a.a.d.a(e);
			}
		}
    }
    
	/**
	 * Closes both streams, also when the copy fails.
	 */
	private static void copyStream(InputStream in, OutputStream out)
	{
        try 
        {
            // read may return fewer bytes than the buffer holds, so only the count read is
            // written; it returns -1 at end of stream, which ends the loop.
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1) 
            {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        catch(NullPointerException e) 
        {
            e.printStackTrace();
        }
        catch(Exception e) 
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                // Closing again here releases both streams when the copy threw; under the
                // Closeable contract, a second close on an already closed stream has no effect.
                in.close();
                out.close();
            }
            catch(IOException e)
            {
            }
        }
    }
}
