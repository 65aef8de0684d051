/*
 * Tests FileTransfer end to end against the real local-disk manager. The test class acts as both
 * upload and download handler. It accepts only .txt names and stores each file under target/up as
 * its name plus ".bin", so the download finds the same file the upload wrote.
 */
package jcf.upload;

import static org.junit.Assert.*;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import jcf.upload.handler.DownloadEventHandler;
import jcf.upload.handler.UploadEventHandler;
import jcf.upload.persistence.FilePersistenceManager;
import jcf.upload.persistence.PersistenceManager;

public class FileTransferTest implements UploadEventHandler, DownloadEventHandler
{
  private final FileTransfer transfer = new FileTransfer(new FilePersistenceManager());

  /**
   * Kept mutable so a test can shrink the limit before receive reads it.
   */
  private long max = 10000;

  private MockHttpServletRequest upload() throws Exception
  {
    MockHttpServletRequest req = new MockHttpServletRequest("POST", "");
    req.setContentType("multipart/form-data; boundary=B");
    // The body has three parts: field "t", then files a.txt and b.exe under field "f".
    String part = "--B\r\nContent-Disposition: form-data; name=";
    req.setContent((part + "t\r\n\r\n제목\r\n" + part + "f; filename=a.txt\r\n\r\nhi\r\n" + part
        + "f; filename=b.exe\r\n\r\nx\r\n--B--\r\n").getBytes("UTF-8"));
    return req;
  }

  @Test
  public void uploadDownloadAndDelete() throws Exception
  {
    MultiPartInfo info = transfer.receive(upload(), this);
    assertEquals("제목", info.getAttributes().get("t"));
    // Only a.txt is saved; createFileNameIfAccepted returns null for b.exe.
    assertEquals(1, info.getFileInfos().size());
    MockHttpServletResponse res = new MockHttpServletResponse();
    // "a.txt" maps through createFileName to target/up/a.txt.bin, which holds "hi".
    transfer.sendOctetStream(null, res, this, "target/up", "a.txt");
    assertEquals("hi", res.getContentAsString());
    new FilePersistenceManager().delete("target/up");
    assertFalse(new File("target/up").exists());
  }

  @Test(expected = IllegalStateException.class)
  public void uploadOverMaxSizeFails() throws Exception
  {
    // The multipart body is far longer than 10 bytes, so the size check fails inside receive.
    max = 10;
    transfer.receive(upload(), this);
  }

  public long getMaxUploadSize()
  {
    return max;
  }

  public String getFolder(HttpServletRequest req)
  {
    return "target/up";
  }

  public void postprocess(String folder, MultiPartInfo param, PersistenceManager manager)
  {
  }

  public String createFileNameIfAccepted(String folder, FileInfo fileInfo)
  {
    return fileInfo.getName().endsWith(".txt") ? createFileName(fileInfo) : null;
  }

  public void prepareStorage(PersistenceManager manager, String folder)
  {
  }

  public void preprocess(FileInfo fileInfo)
  {
  }

  public String createFileName(FileInfo fileInfo)
  {
    return fileInfo.getName() + ".bin";
  }
}
