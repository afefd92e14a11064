/*
 * Holds constants shared by ExcelToMap and both workbook factories. The status strings are set by
 * the factories and compared with equals, so changing one changes how getExcelMap decides to
 * proceed. The numeric cell-type codes 0 and 1 match POI's numeric and string codes, which lets
 * ExcelToMap mix them with Cell constants in its switch labels.
 */
package com.fp.excel;

public interface ExcelToMapMessages {
    
    public final static String DIRECTORY_PATH = "C:/Workspace/Projects/Releases/SampleWorkbookFactoryApp";
    
    final static String FILE_PATH = "IncomeStatements.xlsx";
    
    final static String FILE_NOT_FOUND = "Libro de excel no existe en el directorio especificado: WorkbookFactory";
    
    final static String INPUT_STREAM_CREATED = "Creado el flujo para el libro de excel: WorkbookFactory";
    
    final static String WORKBOOK_NOT_CREATED = "No se pudo crear el libro de excel: WorkbookFactory";
                                                
    /**
     * Only this status lets ExcelToMap.getExcelMap read the workbook; every other status makes it
     * return null.
     */
    final static String WORKBOOK_CREATED = "Libro excel creado: WorkbookFactory";
        
    // Excel cell types
    public final static int CELL_NUMERIC_DATA_TYPE = 0;
    
    public final static int CELL_STRING_DATA_TYPE = 1;
    
    public final static int CELL_DATE_DATA_TYPE = 2;
    
    public final static int CELL_BOOLEAN_DATA_TYPE = 3;
            
    public final static int CELL_FORMULA_DATA_TYPE = 4;
    
    public final static String ROW_TITLE  = "Row_title";

    public final static String ROW_HEADER = "Row_header";

    public final static String ROW_DATA   = "Row_data";
    
}
