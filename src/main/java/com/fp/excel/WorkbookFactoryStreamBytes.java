/*
 * Builds a POI Workbook from an in-memory byte array and an extension the caller supplies. It
 * works the same way as WorkbookFactory, but reads no file name. The constructor wraps the bytes
 * in a stream, sets the status to INPUT_STREAM_CREATED or FILE_NOT_FOUND, then parses with HSSF or
 * XSSF according to the extension. Any failure is recorded as WORKBOOK_NOT_CREATED and leaves the
 * workbook null, so callers check the status before using getExcelWorkBook.
 */
package com.fp.excel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class WorkbookFactoryStreamBytes implements ExcelToMapMessages{
    
    private InputStream inp;
    private String workbookFactoryStatus = null;
    private String  file_extension, extension;
    private Workbook wb;
    private byte[] arrayBytesExcel;
    
        public WorkbookFactoryStreamBytes(byte[] arrayBytesExcel, String extension){
            
            this.arrayBytesExcel = arrayBytesExcel;
            // The stream must be built first, because excelWorkbookBuilder calls equals on the
            // status this step sets. A null status would throw there.
            this.inp = inputStreamBuilder(this.arrayBytesExcel);
            this.extension = extension;
            this.wb = excelWorkbookBuilder(this.extension);
            
            
        }
        
        // 1. Return InputStream object to create WorkBook
        private InputStream inputStreamBuilder(byte[] arrayBytesExcel){
        InputStream inpm = null;
        try{
            inpm = new ByteArrayInputStream(arrayBytesExcel);
            workbookFactoryStatus = INPUT_STREAM_CREATED;
            return inpm; 
        }
        catch(Exception ex){
            // ByteArrayInputStream rejects a null array, so null bytes are reported with the
            // FILE_NOT_FOUND status even though no file is involved.
            workbookFactoryStatus = FILE_NOT_FOUND;
            return null;
        }
    }
  
        // 2. Return the workbook
    private Workbook excelWorkbookBuilder(String fileExtension){
        // A failed stream step turns into WORKBOOK_NOT_CREATED here, so callers see one failure
        // status no matter which step failed.
        if( this.workbookFactoryStatus.equals(FILE_NOT_FOUND)){
            this.workbookFactoryStatus = WORKBOOK_NOT_CREATED;
            return null;
        }
        Workbook wbm = null;
        try{
            this.file_extension = fileExtension;
            // Only "xls" or "xlsx", in any case, builds a workbook; any other value, null
            // included, ends in WORKBOOK_NOT_CREATED.
            if(this.file_extension.equalsIgnoreCase("xls")){
                wbm = new HSSFWorkbook(inp);
            }
            if(this.file_extension.equalsIgnoreCase("xlsx")){
                wbm = new XSSFWorkbook(inp);
            }
            this.workbookFactoryStatus = (wbm != null) ? WORKBOOK_CREATED : WORKBOOK_NOT_CREATED;
            return wbm; 
        }
        // Input/Output Exceptions
        catch(IOException ex){
            this.workbookFactoryStatus = WORKBOOK_NOT_CREATED;
            return null;
        }
        catch(Exception ex){
            this.workbookFactoryStatus = WORKBOOK_NOT_CREATED;
            return null;
        }
    }
    
    // WorkbookFactory status
    public String getWorkbookFactoryStatus(){
        return this.workbookFactoryStatus;
    }
    /**
     * Returns the same field as getWorkbookFactoryStatus.
     */
    public String getWorkbookFactoryStatusByte(){
        return this.workbookFactoryStatus;
    }
    
    // Getters
    public Workbook getExcelWorkBook(){
        return this.wb;
    }
    
}
