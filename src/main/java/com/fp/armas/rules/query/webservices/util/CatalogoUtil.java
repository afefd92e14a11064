package com.fp.armas.rules.query.webservices.util;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;

/**
 * Singleton helper que lee datos de los catalogos.
 */
public class CatalogoUtil {

	/**
	 * Created eagerly at class load. The class holds no state, so all callers share this one
	 * instance.
	 */
	private static CatalogoUtil INSTANCIA = new CatalogoUtil();

	private CatalogoUtil() {

	}

	/**
	 * Metodo para obtener una instancia de esta clase
	 * @return una instancia de esta clase
	 */
	public static CatalogoUtil getInstancia() {
		return INSTANCIA;
	}

	/**
	 * Obtiene el codigo legal de un registro de catalogo
	 * @param catalog registro del catalogo
	 * @param catalogcode codigo del catalogo
	 * @return codigo legal, null si el registro no existe
	 * @throws Exception
	 */
	public String getLegalCode(String catalog, String catalogcode) throws Exception {
		// Both parts go straight to find. The grade lookup in PersonaUtil calls this only when
		// both are non-null.
		TgeneCatalogDetail detalle = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(catalog, catalogcode));
		return detalle != null ? detalle.getLegalcode() : null;
	}

	/**
	 * Obtiene la descripcion de un registro de catalogo
	 * @param catalog registro del catalogo
	 * @param catalogcode codigo del catalogo
	 * @return descripcion, null si el registro no existe
	 * @throws Exception
	 */
	public String getDescription(String catalog, String catalogcode) throws Exception {
		// Returning early lets callers pass unset entity fields directly, with no database lookup.
		if (catalog == null || catalogcode == null) {
			return null;
		}
		TgeneCatalogDetail detalle = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(catalog, catalogcode));
		return detalle != null ? detalle.getDescription() : null;
	}
}
