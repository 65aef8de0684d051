/*
 * Moves files between a multipart HTTP request, a PersistenceManager and a download response.
 * receive asks the upload handler for a folder and lets it prepare storage, then walks the parts
 * in request order. Form fields become UTF-8 string attributes, and file parts are saved only when
 * the handler returns a local name for them. After the last part, the handler's postprocess sees
 * the collected MultiPartInfo. sendOctetStream maps a client name to a local name through the
 * download handler and copies that stored file into the response.
 */
package jcf.upload;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.IOUtils;

import jcf.upload.handler.DownloadEventHandler;
import jcf.upload.handler.UploadEventHandler;
import jcf.upload.persistence.FileLoader;
import jcf.upload.persistence.PersistenceManager;

/**
 * 파일 업로드/다운로드
 */
public class FileTransfer implements MultiPartReceiver, FileSender
{
  private final PersistenceManager manager;

  public FileTransfer(PersistenceManager manager)
  {
    this.manager = manager;
  }

  public MultiPartInfo receive(HttpServletRequest req, UploadEventHandler handler)
  {
    String folder = handler.getFolder(req);
    handler.prepareStorage(manager, folder);
    MultiPartInfo info = new MultiPartInfo();
    ServletFileUpload upload = new ServletFileUpload();
    // The limit covers the whole request body. Exceeding it surfaces as either caught exception
    // type and is rethrown as IllegalStateException.
    upload.setSizeMax(handler.getMaxUploadSize());
    try
    {
      for (FileItemIterator it = upload.getItemIterator(req); it.hasNext();)
      {
        FileItemStream item = it.next();
        if (item.isFormField())
        {
          // The streaming API only allows reading this part's stream before it.next() is called. A
          // repeated field name overwrites the earlier value.
          info.getAttributes().put(item.getFieldName(), IOUtils.toString(item.openStream(), "UTF-8"));
          continue;
        }
        FileInfo fileInfo = new FileInfo(item.getName());
        String localName = handler.createFileNameIfAccepted(folder, fileInfo);
        // A null name means the handler rejected the file, so its bytes are never read and it is
        // left out of the result.
        if (localName != null)
        {
          info.getFileInfos().add(manager.save(folder, localName, fileInfo, item.openStream()));
        }
      }
    }
    catch (FileUploadException | IOException e)
    {
      throw new IllegalStateException(e);
    }
    handler.postprocess(folder, info, manager);
    return info;
  }

  public void sendOctetStream(HttpServletRequest req, HttpServletResponse res, DownloadEventHandler handler,
      String folder, String originalrealname) throws IOException
  {
    FileInfo fileInfo = new FileInfo(originalrealname);
    handler.preprocess(fileInfo);
    FileLoader loader = manager.getFileLoader(folder, handler.createFileName(fileInfo));
    res.setContentType("application/octet-stream");
    // The header carries the client name, not the stored one. URLEncoder turns a space into '+'.
    res.setHeader("Content-Disposition", "attachment; filename=" + URLEncoder.encode(originalrealname, "UTF-8"));
    res.setContentLengthLong(loader.getFileSize());
    loader.sendFile(res.getOutputStream());
  }
}
