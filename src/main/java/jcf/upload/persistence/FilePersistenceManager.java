/*
 * Stores files as plain files, resolving every name relative to the given folder. save copies the
 * stream to disk and records the local name on the FileInfo it returns. The loader from
 * getFileLoader reads the file only when called, so its size and content reflect the disk at that
 * time.
 */
package jcf.upload.persistence;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FileUtils;

import jcf.upload.FileInfo;

/**
 * 로컬 폴더 파일 관리자
 */
public class FilePersistenceManager implements PersistenceManager
{
  public FileInfo save(String folder, String sourceId, FileInfo file, InputStream inputstream)
  {
    try
    {
      // FileUtils creates missing parent folders, so the folder need not exist beforehand.
      FileUtils.copyInputStreamToFile(inputstream, new File(folder, sourceId));
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
    file.setLocalName(sourceId);
    return file;
  }

  public FileLoader getFileLoader(String folder, String localName)
  {
    File file = new File(folder, localName);
    return new FileLoader()
    {
      public long getFileSize()
      {
        return file.length();
      }

      public void sendFile(OutputStream os) throws IOException
      {
        FileUtils.copyFile(file, os);
      }
    };
  }

  public void deleteFile(String folder, String sourceId)
  {
    new File(folder, sourceId).delete();
  }

  public void delete(String folder)
  {
    // Removes the folder and everything under it, swallowing any failure.
    FileUtils.deleteQuietly(new File(folder));
  }
}
