/*
 * Exercises XLSXUtil writing and reading workbooks, and ExcelToMap reading a workbook from bytes
 * or from a file path into a map keyed row:column.
 */
package com.fp.excel;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class ExcelTest {

	private byte[] book() throws Exception {
		XLSXUtil xlsx = new XLSXUtil();
		// The first record is passed with H and the data record with an empty string; column 1 of
		// the data row holds the number 12.
		xlsx.addRecord(new Object[] {"NOMBRE", "VALOR"}, "H");
		xlsx.addRecord(new Object[] {"arma", 12}, "");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		xlsx.save(out);
		return out.toByteArray();
	}

	@Test
	public void xlsxRowsComeBackThroughReadSheet() throws Exception {
		Map<Integer, Map<Integer, Object>> sheet = new XLSXUtil(new ByteArrayInputStream(book())).readSheet();
		assertEquals("NOMBRE", sheet.get(0).get(0).toString());
		assertEquals("arma", sheet.get(1).get(0).toString());
		assertEquals(12, ((Number) sheet.get(1).get(1)).intValue());
	}

	@Test
	public void dateCellsShareOneStyle() throws Exception {
		XLSXUtil xlsx = new XLSXUtil();
		// Styles are counted before the loop. Six date cells over three rows must add exactly one
		// style, so the date style is reused.
		int styles = xlsx.getBook().getNumCellStyles();
		for (int i = 0; i < 3; i++) {
			xlsx.addRecord(new Object[] {new java.util.Date(), new java.util.Date()}, "");
		}
		assertEquals(styles + 1, xlsx.getBook().getNumCellStyles());
	}

	@Test
	public void excelToMapReadsBytesAndFilePath() throws Exception {
		ExcelToMap fromBytes = new ExcelToMap(book(), "XLSX");
		assertEquals("VALOR", fromBytes.getExcelMap().get("0:1"));
		// An xlsx extension loads in either case, while csv gives WORKBOOK_NOT_CREATED.
		assertEquals(ExcelToMapMessages.WORKBOOK_NOT_CREATED, new ExcelToMap(book(), "csv").getWorkbookStatusByte());
		File file = File.createTempFile("libro", ".XLSX");
		Files.write(file.toPath(), book());
		ExcelToMap fromPath = new ExcelToMap(file.getPath());
		// Read through a path, the number comes back as BigDecimal 12.0.
		assertEquals(new BigDecimal("12.0"), fromPath.getExcelMap().get("1:1"));
		// The expected keys show row 1 and columns 0 to 2; column 2 lies past the data and is read
		// as blank.
		List<Map<String, Object>> data = fromPath.get_Especific_Data(1, 1, 0, 2);
		assertEquals("arma", data.get(0).get("1:0"));
		assertEquals("blank", data.get(0).get("1:2"));
	}

	@Test
	public void formulasNeverComputedAreEvaluated() throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		Row row = wb.createSheet().createRow(0);
		row.createCell(0).setCellValue(6);
		row.createCell(1).setCellValue(7);
		// The formulas are saved without cached results, yet ExcelToMap still gives 6 × 7 = 42 and
		// the joined text 6 7.
		row.createCell(2).setCellFormula("A1*B1");
		row.createCell(3).setCellFormula("A1&\" \"&B1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		Map<String, Object> map = new ExcelToMap(out.toByteArray(), "xlsx").getExcelMap();
		assertEquals(42, ((BigDecimal) map.get("0:2")).intValue());
		assertEquals("6 7", map.get("0:3"));
	}
}
