/*
 * Writes and reads xlsx sheets with POI. The no-argument constructor starts an empty workbook with
 * one sheet. addRecord then appends rows at the write cursor index, typing each cell from its Java
 * value and styling header rows, and save writes the result to a stream. The stream constructor
 * opens an existing workbook on its first sheet. readSheet, manageRecord and manageRecordForm
 * return column-to-value maps, and nextSheet or goSheet move the shared sheet field, resetting the
 * cursor. Numbers read from plain numeric cells are rounded to two decimals.
 */
package com.fp.excel;

import com.fp.common.helper.BeanManager;

import java.awt.Color;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

@SuppressWarnings("deprecation")
public class XLSXUtil{
	public Workbook getBook() {
		return book;
	}

	private Workbook book;
	private Sheet sheet;
	/**
	 * Position of the current sheet; only nextSheet advances it, while goSheet leaves it
	 * unchanged.
	 */
	private int sheetIndex;
	/**
	 * Set only by the stream constructor. After the no-argument constructor it stays 0, so
	 * nextSheet and goSheet always throw.
	 */
	private int maxSheets;
	/**
	 * Zero-based index of the next row addRecord creates on the current sheet.
	 */
	private int index;
	/** Style of the date cells, made once per workbook. */
	private CellStyle styleDate;

	public XLSXUtil() {
		book = new XSSFWorkbook();
		sheet = book.createSheet();
		index = 0;
	}

	public XLSXUtil(InputStream pIn) throws Exception {
		book = new XSSFWorkbook(pIn);
		maxSheets = book.getNumberOfSheets();
		sheet = book.getSheetAt(0);
		index = 0;
	}

	public void addRecord(Object[] pRecord, String styleRow) throws Exception {
		// Only the code "H" gets the bordered, filled header style, and a new style is created on
		// each such call. Any other code leaves cells with the default style.
		CellStyle style = (styleRow.equals("H")) ? createStyle(book) : null;
		// Rows are created in call order, so the first addRecord fills row 0 and the second fills
		// row 1.
		Row row = sheet.createRow(index++);
		Cell cell;
		for (int i = 0; i < pRecord.length; i++) {
			Object object = pRecord[i];
			cell = null;
			if (object instanceof Number) {
				cell = row.createCell(i, Cell.CELL_TYPE_NUMERIC);
				// The Number goes through BeanManager.convertObject into a BigDecimal and is
				// stored as a double. The cast means the conversion must return a BigDecimal.
				cell.setCellValue(((BigDecimal) BeanManager.convertObject(object, BigDecimal.class)).doubleValue());
				cell.setCellStyle(style);
			}
			if (object instanceof java.util.Date) {
				cell = row.createCell(i);
				// The date style is made on the first date cell and shared by the rest, since xlsx
				// files allow only a limited number of styles.
				if (styleDate == null) {
					styleDate = book.createCellStyle();
					DataFormat fmt = book.createDataFormat();
					styleDate.setDataFormat(fmt.getFormat("yyyy-MM-dd"));
				}
				cell.setCellStyle(styleDate);
				cell.setCellValue((Date) object);
			}

			// Any value that is neither a Number nor a Date, null included, is written as text via
			// BeanManager.convertObject.
			if (cell == null) {
				cell = row.createCell(i, Cell.CELL_TYPE_STRING);
				cell.setCellValue((String) BeanManager.convertObject(object, String.class));
				cell.setCellStyle(style);
			}
		}
	}

	public Map<Integer, Map<Integer, Object>> readSheet() {
		Map<Integer, Map<Integer, Object>> data = new HashMap<Integer, Map<Integer, Object>>();
		// Every row index from first to last gets a key, including rows with no cells, which map
		// to empty records. Formulas are omitted because manageRecord uses FormulaManage.None.
		for (int i = sheet.getFirstRowNum(); i <= sheet.getLastRowNum(); i++) {
			Map<Integer, Object> record = manageRecord(i);
			data.put(i, record);
		}
		return data;
	}

	public Map<Integer, Object> manageRecord(int pIndex) {
		return manageRecord(pIndex, -1, FormulaManage.None);
	}
	
	/**
	 * pEnd is an inclusive last column, and a pEnd of 0 or less means no limit. With pEnd 3,
	 * columns 0 to 3 are kept and the loop stops at the first cell past column 3.
	 */
	public Map<Integer, Object> manageRecord(int pIndex, int pEnd, FormulaManage pManage) {
		Map<Integer, Object> record = new HashMap<Integer, Object>();
		Row r = sheet.getRow(pIndex);
		if (r == null) {
			return record;
		}
		Iterator<Cell> ic = r.cellIterator();
		while (ic.hasNext()) {
			Cell c = ic.next();
			if (c.getColumnIndex() > pEnd && pEnd > 0) {
				break;
			}
			Object value = manageCell(c, pManage);
			// A null value, such as a formula under FormulaManage.None, leaves the column out of
			// the record rather than storing null.
			if (value == null) {
				continue;
			}
			record.put(c.getColumnIndex(), value);
		}
		return record;
	}
        
    public Map<Integer, Object> manageRecordForm(int pIndex, int pInit, int pEnd, FormulaManage pManage) {
		Map<Integer, Object> record = new HashMap<Integer, Object>();
		Row r = sheet.getRow(pIndex);
		if (r == null) {
			return record;
		}
		Iterator<Cell> ic = r.cellIterator();
		while (ic.hasNext()) {
                    Cell c = ic.next();
                    // Here the range is half-open. With pInit 2 and pEnd 5, columns 2, 3 and 4 are
                    // kept, earlier cells are skipped, and the loop stops at column 5.
                    if ( c.getColumnIndex()>=pInit && c.getColumnIndex()<pEnd ) {

                        Object value = manageCellValue(c);
                            if (value == null) {
                                continue;
                            }
                            record.put(c.getColumnIndex(), value);

                    }else if( c.getColumnIndex()>=pEnd ){
                        break;
                    }
		}
		
		return record;
	}

	private Object manageCell(Cell pCell, FormulaManage pManage) {
		Object val = null;
		switch (pCell.getCellType()) {
		case Cell.CELL_TYPE_NUMERIC:
			// Rounds to two decimals, so 3.14159 becomes round(314.159)/100 = 3.14. Date cells
			// also land here and come back as their serial number.
			val = Math.round(pCell.getNumericCellValue() * 100) / 100D;
			break;
		case Cell.CELL_TYPE_BOOLEAN:
			val = pCell.getBooleanCellValue();
			break;
		case Cell.CELL_TYPE_ERROR:
			val = pCell.getErrorCellValue();
			break;
		case Cell.CELL_TYPE_FORMULA:
			if (pManage == FormulaManage.None) {
				val = null;
				break;
			}
			if (pManage == FormulaManage.Formula) {
				val = pCell.getCellFormula();
				break;
			}
			// For CacheValue, the value last saved in the file is used without recalculating. A
			// cached number is not rounded, and result types other than number or string fall back
			// to the formula text.
			switch (pCell.getCachedFormulaResultType()) {
			case Cell.CELL_TYPE_NUMERIC:
				val = pCell.getNumericCellValue();
				break;
			case Cell.CELL_TYPE_STRING:
				val = pCell.getRichStringCellValue();
				break;
			default:
				val = pCell.getCellFormula();
				break;
			}
			break;
		case Cell.CELL_TYPE_STRING:
			val = pCell.getStringCellValue();
			// The second assignment wins, so string cells yield a RichTextString rather than a
			// String.
			val = pCell.getRichStringCellValue();
			break;
		case Cell.CELL_TYPE_BLANK:
			// POI returns an empty string for a blank cell, so blank columns still appear in the
			// record.
			val = pCell.getStringCellValue();
			break;
		default:
			break;
		}
		return val;
	}

	private Object manageCellValue(Cell pCell) {
		Object val = null;
		switch (pCell.getCellType()) {
		case Cell.CELL_TYPE_NUMERIC:
                    double value = pCell.getNumericCellValue();
					val = Math.round(value * 100) / 100D;
					break;
        case Cell.CELL_TYPE_BOOLEAN:
					val = pCell.getBooleanCellValue();
					break;
        case Cell.CELL_TYPE_ERROR:
					val = pCell.getErrorCellValue();
					break;
        case Cell.CELL_TYPE_FORMULA:
					// The cached result is always read, whatever the FormulaManage value. Blank,
					// error or other result types give null, so the caller drops the column.
					switch (pCell.getCachedFormulaResultType()) {
						case Cell.CELL_TYPE_NUMERIC:
                                                    value = pCell.getNumericCellValue();
                                                    val = Math.round(value * 100) / 100D;
                                                    break;
                        case Cell.CELL_TYPE_STRING:
                                                    val = pCell.getRichStringCellValue();
                                                    // Again the last assignment wins, so here the record
                                                    // holds a plain String.
                                                    val = pCell.getStringCellValue();
                                                    break;
						case Cell.CELL_TYPE_BLANK:
                                                    val = null;
                                                    break;
                        case Cell.CELL_TYPE_ERROR:
                                                    val = null;
                                                    break;
                        default:
													val = null;
													break;
					}
					break;
        case Cell.CELL_TYPE_STRING:
					val = pCell.getStringCellValue();
					break;
        case Cell.CELL_TYPE_BLANK:
					val = null;
					break;
        default:
					break;
		}
		return val;
	}
	
	public void save(OutputStream pOut) throws Exception {
		book.write(pOut);
	}

	public String getSheetName() {
		return sheet.getSheetName();
	}

	/**
	 * Moves strictly forward. Asking for the sheet after the last one throws instead of wrapping
	 * around.
	 */
	public void nextSheet() {
		if (sheetIndex + 1 >= maxSheets) {
			throw new NoSuchElementException();
		}
		sheet = book.getSheetAt(++sheetIndex);
		index = 0;
	}

	public void goSheet(String pName) {
		int ind = book.getSheetIndex(pName);
		// An unknown name gives getSheetIndex a negative result, which is turned into
		// NoSuchElementException.
		if (ind < 0 || ind >= maxSheets) {
			throw new NoSuchElementException();
		}
		sheet = book.getSheetAt(ind);
		index = 0;
	}

	private CellStyle createStyle(Workbook wb){
		 CellStyle style = wb.createCellStyle();
		 // Creación Borde derecho celda
		 style.setBorderRight(CellStyle.BORDER_THIN);
		 style.setRightBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
		            // Creación Borde bajo celda
		 style.setBorderBottom(CellStyle.BORDER_THIN);
		 style.setBottomBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
		            // Creación Borde izquierda celda
		 style.setBorderLeft(CellStyle.BORDER_THIN);
		 style.setLeftBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
		            // Creación Borde superior
		 style.setBorderTop(CellStyle.BORDER_THIN);
		 style.setTopBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
		 
		 Font header2Font = wb.createFont();
		 header2Font.setColor(IndexedColors.WHITE.getIndex());
		 // The cast holds because both constructors create an XSSFWorkbook. XSSF styles are needed
		 // to set a fill from an RGB colour rather than an indexed one.
		 XSSFCellStyle style_h_2 = (XSSFCellStyle) style;
                 style_h_2.setAlignment(CellStyle.ALIGN_CENTER);
                 style_h_2.setFillForegroundColor(new XSSFColor(new Color(86,142,213)));
		 style_h_2.setFillPattern(CellStyle.SOLID_FOREGROUND);
		 style_h_2.setFont(header2Font);
		 return style_h_2;
	}
}
