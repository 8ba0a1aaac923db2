/*
 * Builds hard-coded news data in memory: a shared list of seven article records, an overflow menu,
 * and lists of feed sections for a digest screen. The item helpers walk dataList with i % 7, wrap
 * each record in a list-item type, and usually frame the run with a title item before it and a
 * link item after it. generateNews picks a layout by DigestType and assembles widgets and those
 * helper lists into sections. generateMockNews instead builds a fixed catalog of titled sections
 * with records written inline. dataList is the only shared state and is never modified here; every
 * function allocates new lists on each call, and no call order is required.
 */
package ru.fenroria.news.lib.news.domain.mock

import java.util.Collections
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem
import ru.fenroria.news.lib.news.domain.entities.containers.CurrencyData
import ru.fenroria.news.lib.news.domain.entities.containers.TrafficData
import ru.fenroria.news.lib.news.domain.entities.containers.WeatherData
import ru.fenroria.news.lib.news.domain.entities.details.CommercialLabel
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.digest.DigestType
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.LinkItem
import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.list.PlainNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.SelectionItem
import ru.fenroria.news.lib.news.domain.entities.list.SmallArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.TitleItem
import ru.fenroria.news.lib.news.domain.entities.menu.MenuItem
import ru.fenroria.news.lib.news.domain.entities.menu.MenuTitleItem
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.LeftColumnSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.LinearSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.entities.section.TopNewsSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.WidgetsSectionItem

/**
 * Seven records read by index from the item helpers below, each of which uses i % 7. The list must
 * keep at least seven entries or those helpers throw IndexOutOfBoundsException, and entries past
 * the seventh are never reached. The same instances are wrapped again on every call, so two items
 * built from index 0 hold the same NewsDetails object. Index 3 and index 6 set isCommercial = true
 * with a CommercialLabel; the others do not pass either argument.
 */
val dataList: List<NewsDetails> = listOf(
    NewsDetails(
        id = 54468111L,
        authors = listOf("Пётр Сидоров"),
        rubrics = listOf(CategoryItem(id = 1, name = "Новости", url = "")),
        mainPhoto = DetailsPhotoItem(imageUrl = "https://static.media.example/news/99/preview/65726d285a2243aaf422bf0ba1f38e8b0aba3673##jpg", imageTitle = "Дети не плачут - у них есть акула", author = "Пётр Сидоров", 600, 600),
        publishAt = "15.06 12:44",
        title = "Истерики и очереди перед осмотром в садик и школу заменят акулой-кошкой",
        viewsCount = 2524
    ),
    NewsDetails(
        id = 2L,
        authors = listOf("Пётр Сидоров"),
        rubrics = listOf(CategoryItem(id = 1, name = "Недвижимость", url = "")),
        mainPhoto = DetailsPhotoItem(imageUrl = "https://static.media.example/news/99/preview/898c3279c0793c3a12382e47611e449200008472##jpg", imageTitle = "Дети не плачут - у них есть акула", author = "Пётр Сидоров", 600, 600),
        publishAt = "15.06 12:44",
        title = "В Новосибирске увеличилось количество квартирных краж",
        viewsCount = 2524
    ),
    NewsDetails(
        id = 3L,
        authors = listOf("Пётр Сидоров"),
        rubrics = listOf(CategoryItem(id = 1, name = "Недвижимость", url = "")),
        mainPhoto = DetailsPhotoItem(imageUrl = "https://static.media.example/news/99/preview/4e582c7446046169867e999a8e33d690078bc673##jpg", imageTitle = "Дети не плачут - у них есть акула", author = "Пётр Сидоров", 600, 600),
        publishAt = "15.06 12:44",
        title = "В продаже появились просторные квартиры в престижном сданном доме",
        viewsCount = 2524
    ),
    NewsDetails(
        id = 4L,
        authors = listOf("Пётр Сидоров"),
        rubrics = listOf(CategoryItem(id = 1, name = "Авто", url = "")),
        mainPhoto = DetailsPhotoItem(imageUrl = "https://static.media.example/news/99/preview/690be931cd44f0e9cdda4109a5a0ad7d06c5b6d2##jpg", imageTitle = "Дети не плачут - у них есть акула", author = "Пётр Сидоров", 600, 600),
        publishAt = "15.06 12:44",
        title = "Премьера автоновинок: официальный дилер Subaru приглашает на презентацию 31 мая. Приходите, не пожалеете!",
        isCommercial = true,
        commercialLabel = CommercialLabel("Реклама", -1, -1),
        viewsCount = 2524
    ),
    NewsDetails(
        id = 5L,
        authors = listOf("Пётр Сидоров"),
        rubrics = listOf(CategoryItem(id = 1, name = "Авто", url = "")),
        mainPhoto = DetailsPhotoItem(imageUrl = "https://static.media.example/news/99/preview/9a50b15438e771a2918e03a38f43ca9209b829bd##jpg", imageTitle = "Дети не плачут - у них есть акула", author = "Пётр Сидоров", 600, 600),
        publishAt = "15.06 12:44",
        title = "Газпром нефть» вывела на рынок новое топливо G-Drive с октановым числом 100",
        viewsCount = 2524
    ),
    NewsDetails(
        id = 6L,
        authors = listOf("Пётр Сидоров"),
        rubrics = listOf(CategoryItem(id = 1, name = "Авто", url = "")),
        mainPhoto = DetailsPhotoItem(imageUrl = "https://static.media.example/news/99/preview/fb81b2cb9e46ecc3967f761325e0319a0402cdd5##jpg", imageTitle = "Дети не плачут - у них есть акула", author = "Пётр Сидоров", 600, 600),
        publishAt = "15.06 12:44",
        title = "К врачу вне очереди: в клиниках начали работать личные кураторы пациентов",
        viewsCount = 2524
    ),
    NewsDetails(
        id = 6L,
        authors = listOf("Пётр Сидоров"),
        rubrics = listOf(CategoryItem(id = 1, name = "Авто", url = "")),
        mainPhoto = DetailsPhotoItem(imageUrl = "https://static.media.example/news/99/preview/53cab85b46a722cf26f0552b084ed4590f9bc9c0##jpg", imageTitle = "Дети не плачут - у них есть акула", author = "Пётр Сидоров", 600, 600),
        publishAt = "15.06 12:44",
        title = "Йогурт на дом: «Золотые луга» начали доставлять молочную продукцию",
        isCommercial = true,
        commercialLabel = CommercialLabel("Партнерский материал", -1, -1),
        viewsCount = 2524
    )
)

/**
 * Builds new lists on every call. Each list holds eight entries: a MenuTitleItem at index 0
 * followed by seven RubricItem entries that are equal in every argument, so only their position
 * tells them apart. For example, rubricsList[0] is the "Рубрики" header and rubricsList[1] through
 * rubricsList[7] all carry the label "Рубрика".
 */
fun generateMenu(): OverflowMenuContainer {
    // The lists are typed ArrayList<MenuItem> so that a title and rubric items can share one list.
    val rubricsList = ArrayList<MenuItem>().apply {
        // The header is added before any rubric, so it sits at index 0; anything inserted earlier
        // in this block would move it down.
        add(MenuTitleItem("Рубрики"))
        // Each add appends one more identical entry with 25, "news", the label "Рубрика" and one
        // shared URL; the block adds seven, giving a list size of 8 with the header.
        add(RubricItem(25, "news", "Рубрика", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Рубрика", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Рубрика", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Рубрика", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Рубрика", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Рубрика", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Рубрика", "https://www.portal.example/text/summer/"))
    }
    // Built the same way as rubricsList, header first and then seven identical entries, but every
    // entry is labelled "Тема". It uses the same RubricItem type, so the two lists differ only in
    // label and header text.
    val topicsList = ArrayList<MenuItem>().apply {
        // Header for the second list, again at index 0.
        add(MenuTitleItem("Темы"))
        add(RubricItem(25, "news", "Тема", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Тема", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Тема", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Тема", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Тема", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Тема", "https://www.portal.example/text/summer/"))
        add(RubricItem(25, "news", "Тема", "https://www.portal.example/text/summer/"))
    }

    // The topics list is passed as themes, not as a second rubrics list.
    return OverflowMenuContainer(rubricsList = rubricsList, themesList = topicsList)
}

/**
 * Assembles a fixed feed of nine sections in a set order: one WidgetsSectionItem followed by eight
 * LinearSectionItem sections. Each of those begins with a TitleItem and then holds only
 * ListNewsItem entries, with records written inline rather than taken from dataList. After their
 * titles, the sections hold 7, 7, 2, 7, 3, 9, 8 and 7 news items. Every call builds all objects
 * anew, and each photo here passes empty strings for title and author and 0, 0 positionally.
 */
fun generateMockNews(): List<SectionItem> {
    // Same weather, currency and traffic values as in generateNews, but a separate instance, so
    // editing one copy leaves the other unchanged. Delta values may be negative, as euroDelta =
    // -0.12 shows.
    val widgets = WidgetsSectionItem(
        weatherData = WeatherData(title = "Екатеринбург", iconKey = "sunshine_light_snow_day", currentTemperature = 25, wind = 5),
        currencyData = CurrencyData(dollarValue = 63.54, dollarDelta = 0.50, euroValue = 78.20, euroDelta = -0.12),
        trafficData = TrafficData(color = "yellow", score = "5", link = "")
    )

    // Every LinearSectionItem in this function passes Collections.emptyMap() as sectionIdMap. That
    // map is immutable, so any code that tries to add details to it throws
    // UnsupportedOperationException.
    val lastNewsSection = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Фото"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65108431L,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/616635590a9bcf82b9eba7b576007ebb0e0b293c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Простое",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51540341,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/b37f24baf87623a0d4d556c17463924a019c026b##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Двойное",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51639571,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/b4d7400020992fb134583f5de690741e01c75421##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "По левому/правому краю",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 54330991,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/5d49042d88f84c951c0a266167145baf78b99e82##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "С подписью",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50010813,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/6694a39c981657cd2c595ef1a11c6f780f87cc3d##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Галерея",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65107721,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/a35d830cc8557df89eb8d94d1347dc517f64400c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Логотип",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 53090351,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/cbc3b036259e1a69011e82a01616fb8f06f7a12f##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Инфографика",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )

    // Seven entries after the "Кастомные виджеты" title. The Facebook and Twitter entries share
    // one preview URL but carry ids 50464041 and 50015913, so equal images do not imply the same
    // record.
    val customList = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Кастомные виджеты"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51178431,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/057824506389f54018b0043b139c2b8575730d31##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Instagram",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50464041,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/0b27a00aa4537e63b5f92fd1840fa4740f6add1c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Facebook",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50015913,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/0b27a00aa4537e63b5f92fd1840fa4740f6add1c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Twitter",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50626721,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/ef5449ae6c4332f811f52bedc5f9e7b006f4efc4##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "PlayBuzz",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51470341,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/46b597d5e93e891ba6c263e09aa36281070cf436##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Пазл (Jigsaw Planet)",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51433931,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/6ea32a7855e8d47a3ae633d659dc8e56006d0125##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Infogram",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 52809011,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/f01a21d2ecbc78c3bafba457542f953b0b46edb3##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Telegram",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )
    // The shortest section: a title and two entries. The Cartoob entry reuses the preview URL that
    // appears twice in customList.
    val widgetsSection = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Виджеты"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 55363361,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/29a76f2a4404842e7176fc4383f2125476366592##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Яндекс",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51289351,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/0b27a00aa4537e63b5f92fd1840fa4740f6add1c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Cartoob",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )
    // Seven entries after the "Видео" title. Its Facebook and Twitter entries use ids 51656271 and
    // 54258351, unlike the entries with the same titles in customList, so matching on title alone
    // would merge different records.
    val videosSection = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Видео"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51386051,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/2a7e6b553a3f5885e26dec6085af41c703384b72##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "YouTube",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50244011,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/77155fb33dd0a40725b59a059ebbe0d30ecc83ed##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Vimeo",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65104691,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/d58ff6602b613c6396a118af8222e95006992b14##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "VK",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51512491,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/f0d460ed3320c8098edf9c5355dafebb0bd0df2f##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "RuTube",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51562201,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/cca15c185891ec317161ac031c69e4c3070ef310##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "КХЛ",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51656271,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/9ea213d4c5b0ddfd0e55a4f00982696402a0c2f4##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Facebook",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 54258351,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/6d24533cc7e32a2011941838b35edd3e02aff8ac##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Twitter",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )

    // Title plus three entries. The "Опрос" and "Тест да-нет" entries share a preview URL but have
    // ids 50321591 and 50868011.
    val testsSection = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Тесты / опросы"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 53815261,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/90d158e13426e9a84f1cffd44b7ad17408eda447##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Тест",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50321591,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/c5e69c41644d1da903a9593e84c260820a537669##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Опрос",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50868011,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/c5e69c41644d1da903a9593e84c260820a537669##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Тест да-нет",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )

    // Nine entries after the "Форматирование" title. Ids 65108431 and 53090351, with the same
    // preview URLs, also appear in lastNewsSection under other titles. Id 50127493 appears here
    // and twice in linkDataListInner, so an id alone does not pick out one entry in the returned
    // feed.
    val lastNewsByTypeSection = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Форматирование"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65108431,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/616635590a9bcf82b9eba7b576007ebb0e0b293c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Текст",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 53090351,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/cbc3b036259e1a69011e82a01616fb8f06f7a12f##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Ссылки",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50127493,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/dc5d6c6cf5f009800d112f1fce7c4a5a0e1356e5##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Маркированный список",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 53018311,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/4a990d20622c327b267c2d5ed2c84f8104e0e33c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Жирный",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65107681,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/79cb135592ec95ea0e4d26757aa4e93c73b25f98##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Курсив",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 53012021,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/0e205b15a0868174def20c90fdc30cc9072391e1##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Жирный+курсив",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65462231,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/2f613c9aa4cd7088d790645b0f38e2f871a1b86e##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Цитата",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 53077931,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/2f613c9aa4cd7088d790645b0f38e2f871a1b86e##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Врезка",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65119981,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/469df163f41a2163f8196d856b2223df09944884##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Справка",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )
    // Eight entries after the "Различные материалы" title. Several preview URLs here, such as
    // those of the first two entries, are reused by entries of linkDataListInner that have
    // different ids and titles.
    val linkDataList = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Различные материалы"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 2511523,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/preview/cd2879b5eb800003ed1303ddb6fdd310035f1f7a##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Лонгрид",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50287831,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/440d24bce6f838de3b553477ab530b730c20466c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Лонгриды Тильды",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65109731,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/cec4355765ebbdfc1c3ebbebf95b459206680ae0##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Статья - заглушка",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51515701,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/0a5bcbc792f8318f4654a43e0fec13c00dbe9a28##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Мультирегиональные",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65070811,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/5138e9ed5b8a688fddf51674d1ce442109045261##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Трансляция",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50011013,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/a6126ec92651327dc0e6d8c42cc9bd1c02a86bb1##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Спецпроект",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65067141,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/e432e6485f8f27655b836d6e2516a9f70fe997e3##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Фоторепортаж",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51438651,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/5b87a9be09a7f1d4056cb1359c0ec4a3077ea61f##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Подборка",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )


    // Seven entries after the "Другое" title, and id 50127493 occurs twice inside this section. In
    // the source, the escape \\\" yields a backslash followed by a quote, so the fourth and fifth
    // titles keep literal backslashes in their text. The plain \" in the last two titles yields a
    // bare quote.
    val linkDataListInner = LinearSectionItem(
        sectionList = listOf<NewsItem>(
            TitleItem("Другое"),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50024923,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/preview/cd2879b5eb800003ed1303ddb6fdd310035f1f7a##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Алкобаннер: БАД",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50127493,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/440d24bce6f838de3b553477ab530b730c20466c##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Алкобаннер: Противопоказания",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51835741,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/cec4355765ebbdfc1c3ebbebf95b459206680ae0##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Алкобаннер: Лид-абзац",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 50127493,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/0a5bcbc792f8318f4654a43e0fec13c00dbe9a28##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "Плашка \\\"На правах рекламы\\\"",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 51130341,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/5138e9ed5b8a688fddf51674d1ce442109045261##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "\\\"Подвал\\\" материала",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65089381,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/54/preview/a6126ec92651327dc0e6d8c42cc9bd1c02a86bb1##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "\"Подвал\" материала",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            ),
            ListNewsItem(
                newsData = NewsDetails(
                    id = 65064591,
                    mainPhoto = DetailsPhotoItem(
                        imageUrl = "https://static.media.example/news/99/preview/e432e6485f8f27655b836d6e2516a9f70fe997e3##jpg",
                        imageTitle = "",
                        author = "",
                        0,
                        0
                    ),
                    title = "\"Подвал\" материала",
                    publishAt = "30 минут назад",
                    viewsCount = 2524
                )
            )
        ),
        sectionIdMap = Collections.emptyMap()
    )

    // The widgets section comes first and the others follow in the order they were built.
    // arrayListOf returns a mutable java.util.ArrayList, which is returned through the read-only
    // List type.
    return arrayListOf<SectionItem>( widgets,  lastNewsSection, customList, widgetsSection, videosSection, testsSection, lastNewsByTypeSection, linkDataList, linkDataListInner )
}

/**
 * Picks a feed layout by digest type. PHONE and TABLET_PORT get three sections: widgets, a top
 * block of 29 items from getMainListNewsItems(20), and a linear block of 7 items from
 * getListNewsItems(5). Every other type gets four sections: a left column of 12 plain items,
 * widgets, a top block of 10 article items and a linear block of 12 items. All news content cycles
 * through dataList, so the same seven records repeat across sections.
 */
fun generateNews(digestType: DigestType): List<SectionItem> {
    // Created once per call and placed into whichever list the when branch returns. It is the
    // first section for PHONE and TABLET_PORT and the second otherwise.
    val widgets = WidgetsSectionItem(
        weatherData = WeatherData(title = "Екатеринбург", iconKey = "sunshine_light_snow_day", currentTemperature = 25, wind = 5),
        currencyData = CurrencyData(dollarValue = 63.54, dollarDelta = 0.50, euroValue = 78.20, euroDelta = -0.12),
        trafficData = TrafficData(color = "yellow", score = "5", link = "")
    )

    // The else branch covers every DigestType other than PHONE and TABLET_PORT, so any enum value
    // added later falls into the four-section layout without a compile error.
    return when (digestType) {
        // The cast to ArrayList<NewsItem> succeeds at runtime only because getMainListNewsItems
        // builds its result with ArrayList().apply, and the element type is not checked because
        // generics are erased. If that helper returned another List implementation, this line
        // would throw ClassCastException.
        DigestType.PHONE -> listOf(
            widgets,
            TopNewsSectionItem(getMainListNewsItems(20) as ArrayList<NewsItem>, Collections.emptyMap()),
            LinearSectionItem(
                sectionList = getListNewsItems(5),
                sectionIdMap = Collections.emptyMap()
            )
        )
        // Passes exactly the same arguments as the PHONE branch, so both types produce equal
        // layouts. Because the branches are separate, a change to one leaves the other as it is.
        DigestType.TABLET_PORT -> listOf(
            widgets,
            TopNewsSectionItem(getMainListNewsItems(20) as ArrayList<NewsItem>, Collections.emptyMap()),
            LinearSectionItem(
                sectionList = getListNewsItems(5),
                sectionIdMap = Collections.emptyMap()
            )
        )
        else -> listOf(
            LeftColumnSectionItem(getPlainNewsItems(10), Collections.emptyMap()),
            widgets,
            TopNewsSectionItem(getNewsArticlesItems(10) as ArrayList<NewsItem>, Collections.emptyMap()),
            LinearSectionItem(
                sectionList = getListNewsItems(10),
                sectionIdMap = Collections.emptyMap()
            )
        )
    }
}

/**
 * Returns size + 2 items: a "Новости" TitleItem, then size ListNewsItem entries cycling through
 * dataList, then a LinkItem with default arguments. For size 10, the records are dataList[0..6]
 * followed by dataList[0], [1] and [2], 12 items in all. Size 0 gives just the title and the link.
 */
fun getListNewsItems(size: Int): List<NewsItem> {
    // apply returns the ArrayList it was called on, so the filled list is the function's result
    // without a separate variable.
    return ArrayList<NewsItem>().apply{
        // The title is added before the loop, so it is the first element even for size 0.
        add(TitleItem("Новости"))
        // 0..size - 1 is an inclusive range that runs size times and is empty for size 0 or any
        // negative size. For size = Int.MIN_VALUE, size - 1 wraps to Int.MAX_VALUE and the range
        // is not empty.
        for (i in 0..size - 1) {
            // i % 7 keeps the index within dataList's seven entries, so i = 7 maps back to index 0
            // and i = 12 to index 5.
            add(ListNewsItem(dataList[i % 7]))
        }
        // Appended after the loop, so the link is always the last element whatever size is.
        add(LinkItem())
    }
}

/**
 * Builds the top block for PHONE and TABLET_PORT. Each index i adds a ListNewsItem, indices
 * divisible by 3 also add an ArticleItem for the same record just before it, and i = 3 adds one
 * BannerSectionItem before anything else. For size 20 the loop adds 20 list items, 7 articles (i =
 * 0, 3, 6, 9, 12, 15, 18) and one banner, and the final LinkItem makes 29. The result starts
 * Article(d0), List(d0), List(d1), List(d2), Banner, Article(d3), List(d3).
 */
fun getMainListNewsItems(size: Int): List<NewsItem> {
    // The concrete ArrayList built here is what lets generateNews cast the result to
    // ArrayList<NewsItem>.
    return ArrayList<NewsItem>().apply{
        // Iterates size times, and each pass may add one, two or three items, so the output length
        // is not size.
        for (i in 0..size - 1) {
            // Checked first in the loop body, so the banner comes before the article and list item
            // for index 3. A size of 3 or less never reaches i = 3 and produces no banner.
            if (i == 3) {
                add(BannerSectionItem())
            }
            // True for i = 0, 3, 6 and so on. The article uses dataList[i % 7], the same record as
            // the list item added right after it.
            if (i % 3 == 0) {
                add(ArticleItem(dataList[i % 7]))
            }
            // Added on every iteration, so the number of ListNewsItem entries always equals size.
            add(ListNewsItem(dataList[i % 7]))
        }
        // Closes the block and follows the last list item.
        add(LinkItem())
    }
}

/**
 * Builds the top block for the wide layout with no title or link, giving exactly size items when
 * size is not negative. Index 0 is an ArticleItem, index 3 is a BannerSectionItem, and every other
 * index is a SmallArticleItem. For size 10 this gives Article(d0), Small(d1), Small(d2), Banner,
 * Small(d4), Small(d5), Small(d6), Small(d0), Small(d1), Small(d2), so record 3 never appears.
 */
fun getNewsArticlesItems(size: Int): List<NewsItem> {
    // As in getMainListNewsItems, building a concrete ArrayList is what lets generateNews cast
    // this result to ArrayList<NewsItem>.
    return ArrayList<NewsItem>().apply{
        // Runs size times and adds exactly one item per pass.
        for (i in 0..size - 1) {
            // The branches are exclusive, so at i = 3 the banner replaces the news item instead of
            // coming before it as in getMainListNewsItems.
            when (i) {
                // Only index 0 gets the large ArticleItem; at this branch i % 7 is always 0.
                0 -> add(ArticleItem(dataList[i % 7]))
                // Reached only when size is greater than 3.
                3 -> add(BannerSectionItem())
                else -> add(SmallArticleItem(dataList[i % 7]))
            }
        }
    }
}

/**
 * Builds the left column for the wide layout: a "Новости" title, then size PlainNewsItem entries
 * cycling through dataList, then a LinkItem titled "Все новости", so size + 2 items. generateNews
 * calls it with 10, which gives 12 items.
 */
fun getPlainNewsItems(size: Int): List<NewsItem> {
    return ArrayList<NewsItem>().apply{
        // Header first, as in getListNewsItems, so it stays at index 0 for every size.
        add(TitleItem("Новости"))
        for (i in 0..size - 1) {
            // Uses the same i % 7 cycling as getListNewsItems, so size 10 repeats records 0, 1 and
            // 2 at the end.
            add(PlainNewsItem(dataList[i % 7]))
        }
        // Unlike the other helpers, this link passes an explicit title instead of relying on
        // LinkItem's default.
        add(LinkItem(title = "Все новости"))
    }

}

/**
 * Has the same shape as getListNewsItems but uses SelectionItem entries and a "Спецпроекты" title.
 * It returns size + 2 items, with records cycling through dataList by i % 7 and a default LinkItem
 * last.
 */
fun getSelectionItems(size: Int): List<NewsItem> {
    return ArrayList<NewsItem>().apply{
        // The header comes first, at index 0.
        add(TitleItem("Спецпроекты"))
        // Inclusive range up to size - 1, empty for size 0 or below, as in the other helpers.
        for (i in 0..size - 1) {
            add(SelectionItem(dataList[i % 7]))
        }
        // Always the last element, after the selection entries.
        add(LinkItem())
    }
}
