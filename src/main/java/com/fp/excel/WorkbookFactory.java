/*
 * Builds a POI Workbook from a file path, all within the constructor, and records the outcome as
 * one of the ExcelToMapMessages status strings. The stream is opened first, and only if that
 * succeeds is the workbook parsed. The format comes from the text after the path's last dot: HSSF
 * for xls, XSSF for xlsx. Callers read get_WorkbookFactory_Status before using get_ExcelWorkBook,
 * which is null on any failure.
 */
package com.fp.excel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class WorkbookFactory implements ExcelToMapMessages{
        
    private InputStream inp;
    private String file_path, workbookFactoryStatus;
    private String  file_extension;private Workbook wb;
    
    public WorkbookFactory(String file_Path){
        this.file_path = file_Path;
        this.workbookFactoryStatus = null;
        // This order is required. input_Stream_Builder sets the status that excel_Workbook_Builder
        // tests first, and a null status there would throw.
        this.inp = input_Stream_Builder(this.file_path);
        this.wb = excel_Workbook_Builder();
        this.file_extension = null;
    }
    
    // Return input Stream for create the WorkBooks or exceptions messages
    private InputStream input_Stream_Builder(String file_Path){
        InputStream inpm = null;
        try{
            inpm = new FileInputStream(file_Path);
            workbookFactoryStatus = INPUT_STREAM_CREATED;
            return inpm; 
        }
        catch(FileNotFoundException ex){
            workbookFactoryStatus = FILE_NOT_FOUND;
            return null;
        }
    }
    
    // Return the workbook
    private Workbook excel_Workbook_Builder(){
        // A missing file leaves inp null, so the method returns here before the try and its
        // finally ever touch the stream.
        if( this.workbookFactoryStatus.equals(FILE_NOT_FOUND)){
            workbookFactoryStatus = WORKBOOK_NOT_CREATED;
            return null;
        }
        Workbook wbm = null;
        try{
            file_extension = get_Workbook_Extension(file_path);
            // For "Report.XLS" the extension "XLS" still matches, so HSSFWorkbook parses the old
            // binary format.
            if(file_extension.equalsIgnoreCase("xls")){
                wbm = new HSSFWorkbook(inp);
            }
            // Matching ignores case; an extension other than xls or xlsx builds no workbook and
            // reports WORKBOOK_NOT_CREATED.
            if(file_extension.equalsIgnoreCase("xlsx")){
                wbm = new XSSFWorkbook(inp);
            }
            workbookFactoryStatus = (wbm != null) ? WORKBOOK_CREATED : WORKBOOK_NOT_CREATED;
            return wbm; 
        }
        // Input/Output Exceptions
        catch(IOException ex){
            // Both catches map any parse failure, including a corrupt file or one whose contents
            // don't match its extension, to WORKBOOK_NOT_CREATED.
            workbookFactoryStatus = WORKBOOK_NOT_CREATED;
            return null;
        }
        catch(Exception ex){
            workbookFactoryStatus = WORKBOOK_NOT_CREATED;
            return null;
        }
        // The workbook is read whole at construction, so the file is closed here.
        finally{
            try{
                inp.close();
            }
            catch(IOException ex){
            }
        }
    }
    
    // Return the excel file extension xls or xlsx
    private String get_Workbook_Extension(String file_path){
        // Tokenising on "." keeps only the last piece, so "data/q1.v2.xlsx" gives "xlsx". A path
        // with no dot returns the whole path, which then matches neither format.
        StringTokenizer tkn = new StringTokenizer(file_path, ".");
        String fe = null;
        while(tkn.hasMoreTokens()){
            fe = tkn.nextToken();
        }
        return fe;
    }
    
    // WorkbookFactory status
    public String get_WorkbookFactory_Status(){
        return this.workbookFactoryStatus;
    }
    // Getters
    public Workbook get_ExcelWorkBook(){
        return this.wb;
    }
    
}
