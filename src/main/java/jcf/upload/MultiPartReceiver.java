package jcf.upload;

import javax.servlet.http.HttpServletRequest;

import jcf.upload.handler.UploadEventHandler;

/**
 * 파일 업로드를 담당하는 클래스
 *
 */
public interface MultiPartReceiver
{
  /**
   * 요청을 받아 업로드 이벤트 핸들러로 처리하고 멀티파트 정보를 리턴하는 메소드
   *
   * @param req 업로드 요청
   * @param handler 업로드 이벤트 핸들러
   * @return 멀티파트 정보
   */
  public MultiPartInfo receive(HttpServletRequest req, UploadEventHandler handler);
}
