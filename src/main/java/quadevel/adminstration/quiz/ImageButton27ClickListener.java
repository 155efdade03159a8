/*
 * Click listener that opens the store page for com.example.app27.
 */
package quadevel.adminstration.quiz;

class ImageButton27ClickListener extends StorePageClickListener {

    ImageButton27ClickListener(allappspage activity) {
        super(activity, "com.example.app27");
    }
}
