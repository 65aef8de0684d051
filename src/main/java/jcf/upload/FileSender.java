/*
 * Declares the download contract: one method sends a file from a folder to the HTTP response with
 * a download event handler.
 */
package jcf.upload;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jcf.upload.handler.DownloadEventHandler;

/**
 * 파일 다운로드를 처리하기 위한 클래스
 */
public interface FileSender
{
  /**
   * Callers must handle the IOException it may throw while the response is written.
   */
  public void sendOctetStream(HttpServletRequest req, HttpServletResponse res, DownloadEventHandler handler,
      String folder, String originalrealname) throws IOException;
}
