/*
 * Reads the active sheet of an Excel workbook into a map keyed by "row:column", holding typed Java
 * values. A constructor builds the workbook either from a file path (WorkbookFactory) or from
 * bytes plus an extension (WorkbookFactoryStreamBytes). The workbook is built once, while the
 * object is constructed. getExcelMap then checks the factory's status string and walks every
 * physical cell. Formula cells are evaluated, dates become java.sql.Date, other numbers become
 * BigDecimal, and blanks and errors become "". get_Especific_Data reuses that map to cut out a
 * rectangle of rows and columns.
 */
package com.fp.excel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

// Manage all the proceses for read the excel file
public class ExcelToMap implements ExcelToMapMessages {

    private WorkbookFactory wf;
    private WorkbookFactoryStreamBytes wfsb;
    
    /**
     * Only one of wf and wfsb is set. getExcelMap uses wf when it is non-null and otherwise falls
     * back to wfsb.
     */
    public ExcelToMap(String file_Path){
        this.wf = new WorkbookFactory(file_Path);
    }
    
    public ExcelToMap(byte[] arrayBytesExcel, String extension){
        this.wfsb = new WorkbookFactoryStreamBytes(arrayBytesExcel, extension);
    }
    
    public String get_Workbook_Status(){
        return this.wf.get_WorkbookFactory_Status();
		}  
    public String getWorkbookStatusByte(){
        return this.wfsb.getWorkbookFactoryStatus();
		}  
     
    // Return the cells values as a Map    
	public Map<String, Object> getExcelMap() {
		// Any status other than WORKBOOK_CREATED (file missing, unknown extension, read failure)
		// makes this method return null instead of a map.
		String workbookStatus = (this.wf != null) ? this.wf.get_WorkbookFactory_Status() : this.wfsb.getWorkbookFactoryStatus();
		if ( workbookStatus.equals(WORKBOOK_CREATED) ){	
			Workbook wb = (this.wf != null) ? this.wf.get_ExcelWorkBook() : this.wfsb.getExcelWorkBook();
			// Evaluator for the formula cells
			FormulaEvaluator fev = wb.getCreationHelper().createFormulaEvaluator();
			// Only the sheet marked active in the workbook is read, not necessarily the first
			// sheet.
			int activeSheetIndex = wb.getActiveSheetIndex();  
			String activeSheetName = wb.getSheetName(activeSheetIndex);
			Sheet activeSheet = wb.getSheet(activeSheetName);
			Map<String, Object > cellList = new HashMap<>();
			for(Row row : activeSheet){
				for (Cell cell : row){
					// Row and column indexes are zero-based, so cell B3 gets the key "2:1". Cells
					// that are absent from the row are skipped by the iterator and get no key.
					String MapKey = cell.getRowIndex() + ":" + cell.getColumnIndex();
					switch ( cell.getCellType()) {
						case CELL_NUMERIC_DATA_TYPE:
							// CELL_NUMERIC_DATA_TYPE equals POI's numeric type code. A date is
							// stored as a number, so the cell's display format decides between
							// Date and BigDecimal.
							if ( DateUtil.isCellDateFormatted(cell) ) {
								cellList.put(MapKey, new java.sql.Date(cell.getDateCellValue().getTime()));
							}
							else {
								// BigDecimal.valueOf keeps the decimal that the cell shows, e.g. 0.1
								// stays 0.1.
								cellList.put(MapKey, BigDecimal.valueOf(cell.getNumericCellValue()));
							}
						break;
						case CELL_STRING_DATA_TYPE:
							cellList.put(MapKey, cell.getStringCellValue());
						break;
						case Cell.CELL_TYPE_FORMULA:
							// The evaluator computes the formula's current result, and that
							// result's type, not the cell's, picks the branch below.
							CellValue cellValue = fev.evaluate(cell);
							switch ( cellValue.getCellType() ){
								case CELL_NUMERIC_DATA_TYPE:
										// The date test still uses the cell's own format, because
										// a CellValue carries only the number.
										// DateUtil.getJavaDate then turns the serial number into a
										// date.
										if ( DateUtil.isCellDateFormatted(cell) ) {
											cellList.put(MapKey, new java.sql.Date(DateUtil.getJavaDate(cellValue.getNumberValue()).getTime()));
										}
										else {
											cellList.put(MapKey, BigDecimal.valueOf(cellValue.getNumberValue()));
										}
								break;
								case CELL_STRING_DATA_TYPE:
										cellList.put(MapKey, cellValue.getStringValue());
								break;
								case Cell.CELL_TYPE_BOOLEAN:
										cellList.put(MapKey, cellValue.getBooleanValue());
								break;
								// A FORMULA result type leaves no entry for this key.
								case Cell.CELL_TYPE_FORMULA:
								break;
								case Cell.CELL_TYPE_BLANK:
										cellList.put(MapKey, "");
								break;
								case Cell.CELL_TYPE_ERROR:
										cellList.put(MapKey, "");
								break;
								default:
										cellList.put(MapKey, "");
								break;
							}
						break;
						case Cell.CELL_TYPE_BLANK:
								cellList.put(MapKey, "");
							break;
						case Cell.CELL_TYPE_BOOLEAN:
								cellList.put(MapKey, cell.getBooleanCellValue());
							break;
						case Cell.CELL_TYPE_ERROR:
								cellList.put(MapKey, "");
							break;
						default:
								cellList.put(MapKey, "");
							break;
						
					}
				}
			}
			return cellList;
		}
		else{
			return null;
		}		
	}
        
    /**
     * Returns a specific set of data as an Object List
     * fila_init : row where the data begins
     * fila_final : row where the data ends
     * colum_init: Column where the data begins
     * colum_final: Column where the data ends
     * @param fila_init
     * @param fila_final
     * @param colum_init
     * @param colum_final
     * @return 
     */
    public List< Map<String, Object> > get_Especific_Data(int fila_init, int fila_final, int colum_init, int colum_final){
        // When the workbook could not be built the result is null, as in getExcelMap.
        Map<String, Object > cell_list = this.getExcelMap();
        if (cell_list == null) {
            return null;
        }
        List< Map<String, Object> > ldata = new ArrayList<>(); 
        // Both ranges are inclusive. For example, rows 1..2 with columns 0..1 give two maps, each
        // with keys like "1:0" and "1:1", one map per row in order.
        for(int i = fila_init; i<= fila_final; i++){
            
            Map< String, Object > m = new HashMap<>();
            
            for( int j=colum_init; j<=colum_final; j++){
                String Key = i + ":" + j;
                if(cell_list.containsKey(Key)){
                    m.put(Key, cell_list.get(Key));
                }
                else{
                    // A cell with no entry in the map, meaning absent or a formula with no entry,
                    // is marked with the literal "blank". This differs from the "" that
                    // getExcelMap stores for blank cells.
                    m.put(Key, "blank");
                }
            }
            
            ldata.add(m);
        }
        return ldata;
    }
        
}
