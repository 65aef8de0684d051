package jcf.upload.handler;

import javax.servlet.http.HttpServletRequest;

import jcf.upload.FileInfo;
import jcf.upload.MultiPartInfo;
import jcf.upload.persistence.PersistenceManager;

/**
 * 파일 업로드 이벤트 핸들러 <br>
 *
 */
public interface UploadEventHandler
{
  /**
   * 업로드가 가능한 최대 사이즈 (바이트 단위)<br>
   *  
   * @return 허용된 최대 사이즈
   */
  public long getMaxUploadSize();

  /**
   * 파일을 저장할 디렉토리(upload) 획득
   * @param req 업로드 요청
   * 
   * @return 파일을 저장할 디렉토리
   */
  public String getFolder(HttpServletRequest req);

  /**
   * 후처리
   *  
   * @param folder 파일이 업로드 되는 디렉토리
   * @param param 업로드된 멀티파트 정보
   * @param manager 파일 관리자
   */
  public void postprocess(String folder, MultiPartInfo param, PersistenceManager manager);
  
  /**
   * Yields the local name under which fileInfo is stored in folder, if the handler accepts it.
   */
  public String createFileNameIfAccepted(String folder, FileInfo fileInfo);
  
  /**
   * Readies folder in manager's storage for incoming files.
   */
  public void prepareStorage(PersistenceManager manager, String folder);

}
